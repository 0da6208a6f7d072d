/*
 * Finishes the ActivityPress passed in when its view is clicked; the clicked view itself is not
 * used.
 */
package app.ui.press.listener;

import android.view.View;

import com.telsaria.disdai.activity.ActivityPress;

public final class BackClickListener implements View.OnClickListener
{
    public final ActivityPress activity;

    @Override
    public final void onClick(View view)
    {
        this.activity.finish();
    }

    public BackClickListener(ActivityPress activity){
        this.activity = activity;
    }
}
