/*
 * Records the middle wheel's item as slot 1, the month, but only in year mode; in hour and minute
 * mode the wheel is hidden and its changes are ignored.
 */
package app.search.dialog;

import com.selroria.histor.utils.WheelView;

public class MiddleWheelListener implements WheelView.OnWheelChangedListener {

    public final WheelDialog dialog;

    @Override
    public void onWheelChanged(boolean isScrolling, int curIndex, String curSelectItem) {
        if(dialog.yearMode){
            dialog.selected[1] = curSelectItem;
        }
    }

    public MiddleWheelListener(WheelDialog dialog){
        this.dialog = dialog;
    }
}
