/*
 * Binds the web_view layout, whose only view is a WebView at its root, so getRoot() and web are
 * the same WebView.
 */
package app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.selroria.histor.R;

/**
 * View binding of layout web_view, written in the form the view binding generator gives.
 */
public final class WebViewBinding {
    private final WebView rootView;
    public final WebView web;

    private WebViewBinding(View rootView) {
        this.rootView = (WebView) rootView;
        // Both fields hold the one root view; there is no lookup of children.
        web = (WebView) rootView;
    }

    public WebView getRoot() {
        return rootView;
    }

    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new WebViewBinding(root);
    }
}
