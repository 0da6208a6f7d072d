/*
 * Closes the AgreementDialog and reports the refusal through onDisagree; unlike the accept path,
 * nothing is written to preferences.
 */
package app.search.dialog;

import android.view.View;

public final class DisagreeClickListener implements View.OnClickListener
{
    public final AgreementDialog dialog;

    @Override
    public final void onClick(View view)
    {
        dialog.dismiss();
        AgreementDialog.AgreementListener listener = dialog.listener;
        // With no listener set, the click only dismisses the dialog.
        if (listener != null)
        {
            listener.onDisagree();
        }
    }

    public DisagreeClickListener(AgreementDialog dialog){
        this.dialog = dialog;
    }
}
