/*
 * Applies the settings the app's web pages need to a given WebView. Call it before loading a URL
 * so the first page already runs with them.
 */
package c.h.b;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewSetup {

    /**
     * Prepares a WebView for the app's pages: JavaScript and DOM storage on, and links opened
     * inside the view rather than in a browser. zoom turns the built-in zoom controls on or off.
     */
    public static void setUp(Context context, WebView webView, boolean zoom) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(zoom);
        webView.setWebViewClient(new WebViewClient());
    }
}
