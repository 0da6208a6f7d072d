/*
 * Dialog base that inflates a layout resource given at construction and records whichever view
 * becomes the content, while show and dismiss ignore exceptions raised by the platform.
 */
package app.search.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class BaseDialog extends Dialog {

    public View contentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layoutId of zero or less skips inflation, leaving contentView null until
        // setContentView is called.
        if(layoutId<=0) return;
        View v= LayoutInflater.from(getContext()).inflate(layoutId,null);
        super.setContentView(v); //把view作为Window显示的整个界面
        contentView=v;
    }

    public BaseDialog(Context context, int theme, int layoutId) {
        super(context, theme);
        // the dialog only accepts an Activity context
        Activity activity=(Activity) context;
        this.layoutId=layoutId;
    }

    public int layoutId;

    @Override
    public void dismiss() {
        // Any exception thrown while dismissing is caught and discarded, so callers never see it.
        try {
            super.dismiss();
        }catch (Exception e){
        }
    }

    @Override
    public void show() {
        try {
            super.show();
        }catch (Exception e){

        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Keeps contentView in step with views set directly rather than through layoutId.
        contentView = view;
    }

}
