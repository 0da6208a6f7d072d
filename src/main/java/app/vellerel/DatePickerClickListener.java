package app.vellerel;

import android.view.View;

import app.search.dialog.WheelDialog;

public final class DatePickerClickListener implements View.OnClickListener
{
    public final SearchVellerelFragment fragment;

    @Override
    public final void onClick(View view)
    {
        SearchVellerelFragment host = this.fragment;

        // yearMode false gives the hour and minute wheels, so RangeSelectListener receives a
        // two-element array.
        WheelDialog dialog = new WheelDialog(host.requireActivity(), false, new RangeSelectListener(host));
        dialog.show();
    }

    public DatePickerClickListener(SearchVellerelFragment fragment){
        this.fragment = fragment;
    }
}
