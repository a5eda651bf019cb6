// Stand-in for the ByWebView library (me.jingbin.web), which no registry serves: a builder that
// puts a plain android.webkit.WebView into a parent and forwards title, progress and page events.
package me.jingbin.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Only the two WebView settings set in the builder's constructor and the two clients set in
 * loadUrl are applied, so the callbacks reach the page whatever order the setters come in.
 */
public class ByWebView {
    private final WebView webView;

    private ByWebView(WebView webView) {
        this.webView = webView;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public WebView getWebView() {
        return webView;
    }

    public static class Builder {
        private final WebView webView;
        private OnTitleProgressCallback titleProgressCallback;
        private OnByWebClientCallback webClientCallback;

        @SuppressLint("SetJavaScriptEnabled")
        Builder(Activity activity) {
            webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
        }

        /**
         * The argument is ignored in this stub, so no progress bar is ever shown, whereas the
         * ByWebView library draws a loading progress bar over the page when this is switched on.
         */
        public Builder useWebProgress(boolean use) {
            return this;
        }

        public Builder setWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            parent.addView(webView, params);
            return this;
        }

        public Builder setOnTitleProgressCallback(OnTitleProgressCallback callback) {
            titleProgressCallback = callback;
            return this;
        }

        public Builder setOnByWebClientCallback(OnByWebClientCallback callback) {
            webClientCallback = callback;
            return this;
        }

        @SuppressLint("JavascriptInterface")
        public Builder addJavascriptInterface(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }

        public ByWebView loadUrl(String url) {
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    if (titleProgressCallback != null) titleProgressCallback.onReceivedTitle(title);
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (titleProgressCallback != null) titleProgressCallback.onProgressChanged(newProgress);
                }
            });
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return webClientCallback != null && webClientCallback.isOpenThirdApp(url);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    if (webClientCallback != null) webClientCallback.onPageFinished(view, url);
                }
            });
            if (url != null && !url.isEmpty()) webView.loadUrl(url);
            return new ByWebView(webView);
        }
    }
}
