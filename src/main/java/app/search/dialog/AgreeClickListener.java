/*
 * Handles the accept button of an AgreementDialog: it closes the dialog, stores the acceptance in
 * private preferences, then notifies the dialog's listener.
 */
package app.search.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

public final class AgreeClickListener implements View.OnClickListener
{
    public final AgreementDialog dialog;

    @Override
    public final void onClick(View view)
    {
        dialog.dismiss();
        SharedPreferences sp = dialog.getContext().getSharedPreferences("sp_data", Context.MODE_PRIVATE);
        sp.edit().putBoolean("agree", true).apply();
        AgreementDialog.AgreementListener listener = dialog.listener;
        // A null listener is allowed; the dialog is then just closed and the flag saved.
        if (listener != null)
        {
            listener.onAgree();
        }
    }

    public AgreeClickListener(AgreementDialog dialog){
        this.dialog = dialog;
    }
}
