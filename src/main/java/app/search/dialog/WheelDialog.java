/*
 * Bottom-anchored picker whose two or three WheelViews feed a shared selected array. The
 * constructor fills the item lists and seeds selected with each list's first item; onCreate binds
 * and styles the wheels and attaches per-wheel listeners that overwrite their slot. Confirm passes
 * selected to the OnSelectedListener, cancel drops it.
 */
package app.search.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.selroria.histor.R;
import com.selroria.histor.utils.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WheelDialog extends BaseDialog{
    /**
     * Chosen once in the constructor; it decides the lists, the length of selected and whether the
     * middle wheel is shown.
     */
    public boolean yearMode;
    public List<String> leftItems;
    public List<String> middleItems;
    public List<String> rightItems;
    public WheelView leftWheel;
    public WheelView middleWheel;
    public WheelView rightWheel;

    public TextView cancelView;
    public TextView confirmView;

    /**
     * One slot per visible wheel: three in year mode, two otherwise; slot indices are fixed by the
     * wheel listeners.
     */
    public String[] selected;
    public OnSelectedListener listener;

    public WheelDialog(Activity activity,boolean yearMode,OnSelectedListener onSelectedListener){
        super(activity, R.style.customDialog2, R.layout.dialog_time_select);
        this.yearMode = yearMode;
        if(yearMode){
            // Forty-five year labels, 1980 through 2024, in order; index 0 is the default year.
            leftItems = new ArrayList<>(Arrays.asList("1980年","1981年","1982年","1983年","1984年",
                    "1985年","1986年","1987年","1988年","1989年","1990年","1991年",
                    "1992年","1993年","1994年","1995年","1996年","1997年","1998年",
                    "1999年","2000年","2001年","2002年","2003年","2004年","2005年","2006年","2007年",
                    "2008年","2009年","2010年","2011年","2012年","2013年","2014年","2015年","2016年","2017年",
                    "2018年","2019年","2020年","2021年","2022年","2023年","2024年"
                    ));
            middleItems = new ArrayList<>(Arrays.asList("1月","2月","3月","4月","5月",
                    "6月","7月","8月","9月","10月","11月","12月"
                    ));
            rightItems = new ArrayList<>(Arrays.asList("1日","2日","3日","4日","5日",
                    "6日","7日","8日","9日","10日","11日","12日","13日",
                    "14日","15日","16日","17日","18日","19日","20日","21日","22日",
                    "23日","24日","25日","26日","27日","28日","29日","30日","31日"
                    ));
            // Defaults are each list's first item, so confirming before any wheel callback fires
            // returns 1980年, 1月, 1日.
            selected = new String[]{leftItems.get(0),middleItems.get(0),rightItems.get(0)};
        } else {
            // Twenty-four hour labels and, below, sixty minute labels, both zero-padded to two
            // digits; middleItems stays null in this mode.
            leftItems = new ArrayList<>(Arrays.asList("00时","01时","02时","03时","04时",
                    "05时","06时","07时","08时","09时","10时","11时","12时","13时",
                    "14时","15时","16时","17时","18时","19时","20时","21时","22时","23时"
            ));
            rightItems = new ArrayList<>(Arrays.asList("00分","01分","02分","03分","04分",
                    "05分","06分","07分","08分","09分","10分","11分","12分","13分",
                    "14分","15分","16分","17分","18分","19分","20分","21分","22分",
                    "23分","24分","25分","26分","27分","28分","29分","30分","31分",
                    "32分","33分","34分","35分","36分","37分","38分","39分","40分",
                    "41分","42分","43分","44分","45分","46分","47分","48分","49分",
                    "50分","51分","52分","53分","54分","55分","56分","57分","58分","59分"
                    ));
            // Only two slots; the right listener writes minutes into index 1, and the middle
            // listener writes nothing.
            selected = new String[]{leftItems.get(0),rightItems.get(0)};
        }
        // Must be non-null for confirm to work, since ConfirmClickListener calls it directly.
        this.listener = onSelectedListener;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super inflates dialog_time_select first, so the findViewById calls below resolve against
        // that layout.
        super.onCreate(savedInstanceState);
        Window win = getWindow();
        // Pins the window to the bottom edge, full width, with height fitted to the content.
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.TransparentDialog);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);

        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);

        leftWheel = findViewById(R.id.wheelview_left);
        middleWheel = findViewById(R.id.wheelview_middle);
        rightWheel = findViewById(R.id.wheelview_right);

        // The three wheels are styled identically; the middle one is styled even when it will be
        // hidden.
        leftWheel.textSize = 18;
        leftWheel.selectedTextSize = 22;
        leftWheel.normalColor = 0xFFCCCCCC;
        leftWheel.selectedColor = 0xFF333333;
        leftWheel.setOffset(1);
        leftWheel.setTextPadding(14);

        middleWheel.textSize = 18;
        middleWheel.selectedTextSize = 22;
        middleWheel.normalColor = 0xFFCCCCCC;
        middleWheel.selectedColor = 0xFF333333;
        middleWheel.setOffset(1);
        middleWheel.setTextPadding(14);

        rightWheel.textSize = 18;
        rightWheel.selectedTextSize = 22;
        rightWheel.normalColor = 0xFFCCCCCC;
        rightWheel.selectedColor = 0xFF333333;
        rightWheel.setOffset(1);
        rightWheel.setTextPadding(14);

        leftWheel.setItems(leftItems);
        rightWheel.setItems(rightItems);
        // In hour/minute mode the middle wheel is left without items and hidden.
        if (yearMode){
            middleWheel.setItems(middleItems);
        }

        middleWheel.setVisibility(yearMode ? View.VISIBLE : View.GONE);

        // Each listener overwrites its own slot of selected; the middle one is attached even when
        // hidden but then ignores changes.
        leftWheel.setOnWheelViewListener(new LeftWheelListener(this));
        rightWheel.setOnWheelViewListener(new RightWheelListener(this));
        middleWheel.setOnWheelViewListener(new MiddleWheelListener(this));

        cancelView.setOnClickListener(new CancelClickListener(this));
        confirmView.setOnClickListener(new ConfirmClickListener(this));
    }

    /**
     * Receives the dialog's selected array, three labels in year mode and two otherwise, when
     * confirm is tapped.
     */
    public interface OnSelectedListener{
        void onSelected(String[] selected);
    }
}
