/*
 * Binds the press layout's views to typed fields. inflate() builds the view tree with no parent,
 * and the private constructor looks each view up once by id, so callers reach them as final
 * fields. getRoot() returns the top LinearLayout, which is the view to hand to setContentView.
 * Each inflate() call gives a fresh tree with its own bindings.
 */
package app.core.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selroria.histor.R;

/**
 * View binding of layout press, written in the form the view binding generator gives.
 */
public final class PressBinding {
    private final LinearLayout rootView;
    public final TextView ivBack;
    public final LinearLayout clPress;
    public final ProgressBar pbLoading;
    public final TextView tvProgress;
    public final TextView tvBreath;
    public final LinearLayout clPressFinished;
    public final TextView tvSecond;
    public final TextView textView4;
    public final TextView textView5;
    public final LinearLayout clPressFinishedContent;
    public final TextView tvContinue;
    public final ProgressBar pbLoading2;
    public final TextView tvProgress2;
    public final TextView tvCount;
    public final TextView tvTime;
    public final TextView tvFinished;

    private PressBinding(View rootView) {
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        this.rootView = (LinearLayout) rootView;
        // findViewById returns null for an id that is not in this layout, so a field whose id
        // leaves the XML becomes null with no error here.
        ivBack = rootView.findViewById(R.id.ivBack);
        clPress = rootView.findViewById(R.id.clPress);
        pbLoading = rootView.findViewById(R.id.pbLoading);
        tvProgress = rootView.findViewById(R.id.tvProgress);
        tvBreath = rootView.findViewById(R.id.tvBreath);
        clPressFinished = rootView.findViewById(R.id.clPressFinished);
        tvSecond = rootView.findViewById(R.id.tvSecond);
        textView4 = rootView.findViewById(R.id.textView4);
        textView5 = rootView.findViewById(R.id.textView5);
        clPressFinishedContent = rootView.findViewById(R.id.clPressFinishedContent);
        tvContinue = rootView.findViewById(R.id.tvContinue);
        pbLoading2 = rootView.findViewById(R.id.pbLoading2);
        tvProgress2 = rootView.findViewById(R.id.tvProgress2);
        tvCount = rootView.findViewById(R.id.tvCount);
        tvTime = rootView.findViewById(R.id.tvTime);
        tvFinished = rootView.findViewById(R.id.tvFinished);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static PressBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into LayoutParams; the
        // container it is later added to supplies its own.
        return new PressBinding(inflater.inflate(R.layout.press, null, false));
    }
}
