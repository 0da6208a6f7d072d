/*
 * Closes the given WheelDialog on click without calling its selection listener, so the picked
 * values are discarded.
 */
package app.search.dialog;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener
{
    public final WheelDialog dialog;

    @Override
    public final void onClick(View view)
    {
        this.dialog.dismiss();
    }

    public CancelClickListener(WheelDialog dialog){
        this.dialog = dialog;
    }
}
