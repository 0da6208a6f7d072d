package app.vellerel;

import android.view.View;

import app.search.dialog.WheelDialog;

public final class TimePickerClickListener implements View.OnClickListener
{
    public final SearchVellerelFragment fragment;

    @Override
    public final void onClick(View view)
    {
        // yearMode false gives the hour and minute wheels, so TimeSelectListener receives a
        // two-element array.
        WheelDialog dialog = new WheelDialog(fragment.requireActivity(), false, new TimeSelectListener(fragment));
        dialog.show();
    }

    public TimePickerClickListener(SearchVellerelFragment fragment){
        this.fragment = fragment;
    }
}
