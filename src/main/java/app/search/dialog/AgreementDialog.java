/*
 * Shows the agreement layout as a dialog styled customDialog2, and hooks its agree and disagree
 * texts to click handlers that receive this dialog. The caller sets listener before show().
 * onCreate runs on the first show, which is when the handlers are attached.
 */
package app.search.dialog;

import android.app.Activity;
import android.os.Bundle;

import com.selroria.histor.R;

/**
 * Asks for agreement to the privacy policy and user agreement at first start.
 */
public class AgreementDialog extends BaseDialog {

    public AgreementListener listener;

    public AgreementDialog(Activity activity) {
        super(activity, R.style.customDialog2, R.layout.dialog_agreement);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.tv_agree).setOnClickListener(new AgreeClickListener(this));
        findViewById(R.id.tv_disagree).setOnClickListener(new DisagreeClickListener(this));
    }

    public interface AgreementListener {
        void onAgree();

        void onDisagree();
    }
}
