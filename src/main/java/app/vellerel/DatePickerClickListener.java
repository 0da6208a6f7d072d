package app.vellerel;

import android.view.View;

import app.search.dialog.WheelDialog;

public final class DatePickerClickListener implements View.OnClickListener
{
    public final SearchVellerelFragment fragment;

    @Override
    public final void onClick(View view)
    {
        // yearMode false gives the hour and minute wheels, so RangeSelectListener receives a
        // two-element array.
        WheelDialog dialog = new WheelDialog(fragment.requireActivity(), false, new RangeSelectListener(fragment));
        dialog.show();
    }

    public DatePickerClickListener(SearchVellerelFragment fragment){
        this.fragment = fragment;
    }
}
