/*
 * Hands the dialog's selected array to its listener, then closes the dialog.
 */
package app.search.dialog;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener
{
    public final WheelDialog dialog;

    @Override
    public final void onClick(View view)
    {
        // Requires a non-null listener.
        dialog.listener.onSelected(dialog.selected);
        dialog.dismiss();
    }

    public ConfirmClickListener(WheelDialog dialog){
        this.dialog = dialog;
    }
}
