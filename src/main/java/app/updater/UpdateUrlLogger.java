/*
 * WebView client that keeps the default page handling and adds a debug log line under one shared
 * tag when a page starts loading, when it finishes, when a load error is reported and when
 * navigation is checked. Each override first calls the superclass or returns its result, so
 * loading behaves as with a plain client.
 */
package app.updater;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UpdateUrlLogger extends WebViewClient {

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Log.d("[AppUpdaterJobUtils]", "App Update MMP URL Finished " + url);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Log.d("[AppUpdaterJobUtils]", "App Update MMP URL Started " + url);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // The error may be null, and the log line then shows null rather than failing.
        CharSequence errorMessage = null;
        if (error != null) {
            errorMessage = error.getDescription();
        }
        Log.d("[AppUpdaterJobUtils]", "App Update MMP URL Error " + errorMessage);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Log.d("[AppUpdaterJobUtils]", "App Update MMP URL ShouldOverrideUrlLoading "
                + (request != null ? request.getUrl() : null));
        // The base client's answer, false, leaves the WebView to load the URL itself.
        return super.shouldOverrideUrlLoading(view, request);
    }
}
