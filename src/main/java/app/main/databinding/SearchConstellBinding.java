/*
 * Binds the date-and-time input layout: two tappable rows, the date and time texts they fill, and
 * the start text. Unlike the parentless inflates, this inflate() takes a parent, so the root gets
 * LayoutParams from that parent.
 */
package app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selroria.histor.R;

/**
 * View binding of layout search_constell, written in the form the view binding generator gives.
 */
public final class SearchConstellBinding {
    private final LinearLayout rootView;
    public final LinearLayout slLayout1;
    public final LinearLayout slLayout2;
    public final TextView tvDate;
    public final TextView tvTime;
    public final TextView tvStart;

    private SearchConstellBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        slLayout1 = rootView.findViewById(R.id.slLayout1);
        slLayout2 = rootView.findViewById(R.id.slLayout2);
        tvDate = rootView.findViewById(R.id.tvDate);
        tvTime = rootView.findViewById(R.id.tvTime);
        tvStart = rootView.findViewById(R.id.tvStart);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SearchConstellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false builds LayoutParams from the root's layout_
        // attributes without adding the root. addView then attaches it only when asked, so a
        // caller that attaches the view itself, as a fragment's onCreateView result is, must pass
        // false.
        View root = inflater.inflate(R.layout.search_constell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SearchConstellBinding(root);
    }
}
