/*
 * Binds the result page's views. inflate() builds the layout with no parent, and the constructor
 * looks each view up once by id into a final field. The root is a ScrollView, so the whole page
 * scrolls as one, and getRoot() is what to pass to setContentView.
 */
package app.main.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selroria.histor.R;

/**
 * View binding of layout search_result_xingzuo, written in the form the view binding generator
 * gives: b is the sign's picture, c the back control, d to p the texts.
 */
public final class SearchResultXingzuoBinding {
    private final ScrollView rootView;
    public final ImageView b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    public final TextView p;

    private SearchResultXingzuoBinding(View rootView) {
        // The layout's root must be a ScrollView, or this cast throws ClassCastException.
        this.rootView = (ScrollView) rootView;
        // Each lookup searches the whole tree under the root; an id absent from the layout leaves
        // its field null without an error.
        b = rootView.findViewById(R.id.b);
        c = rootView.findViewById(R.id.c);
        d = rootView.findViewById(R.id.d);
        e = rootView.findViewById(R.id.e);
        f = rootView.findViewById(R.id.f);
        g = rootView.findViewById(R.id.g);
        h = rootView.findViewById(R.id.h);
        i = rootView.findViewById(R.id.i);
        j = rootView.findViewById(R.id.j);
        k = rootView.findViewById(R.id.k);
        l = rootView.findViewById(R.id.l);
        m = rootView.findViewById(R.id.m);
        n = rootView.findViewById(R.id.n);
        o = rootView.findViewById(R.id.o);
        p = rootView.findViewById(R.id.p);
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static SearchResultXingzuoBinding inflate(LayoutInflater inflater) {
        // A null parent means the ScrollView's layout_ attributes are not applied here.
        return new SearchResultXingzuoBinding(inflater.inflate(R.layout.search_result_xingzuo, null, false));
    }
}
