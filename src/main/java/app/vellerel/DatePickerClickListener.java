/*
 * Opens a new year-mode WheelDialog on each click, delivering the confirmed year, month and day to
 * a DateSelectListener for the same fragment.
 */
package app.vellerel;

import android.view.View;

import app.search.dialog.WheelDialog;

public final class DatePickerClickListener implements View.OnClickListener
{
    public final SearchVellerelFragment fragment;

    @Override
    public final void onClick(View view)
    {
        WheelDialog dialog = new WheelDialog(fragment.requireActivity(), true, new DateSelectListener(fragment));
        dialog.show();
    }

    public DatePickerClickListener(SearchVellerelFragment fragment){
       this.fragment = fragment;
    }
}
