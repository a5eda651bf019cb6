package com.mellavo.jsspro.view.webview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.mellavo.jsspro.interf.WebViewCallbackInterface;

/**
 * WebView with a thin progress bar along its top edge. Progress and page titles are taken before
 * they reach the chrome client the page owner sets, so they keep working with any client; titles
 * go to the callback given to putTitleCallback. The owner's client gets the calls it overrides
 * (permission requests, file choosers) besides progress and titles.
 */
public class ProgressWebView extends WebView {
    private final ProgressBar progressBar;
    private WebViewCallbackInterface titleCallback;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        int height = (int) (3 * context.getResources().getDisplayMetrics().density);
        progressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        progressBar.setMax(100);
        addView(progressBar);
        setWebChromeClient(new WebChromeClient());
    }

    public void putTitleCallback(WebViewCallbackInterface callback) {
        this.titleCallback = callback;
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        super.setWebChromeClient(new ProgressChromeClient(client != null ? client : new WebChromeClient()));
    }

    private class ProgressChromeClient extends WebChromeClient {
        private final WebChromeClient inner;

        ProgressChromeClient(WebChromeClient inner) {
            this.inner = inner;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progressBar.setProgress(newProgress);
            progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            inner.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (titleCallback != null) titleCallback.setWebTitle(title);
            inner.onReceivedTitle(view, title);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            return inner.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            inner.onPermissionRequest(request);
        }
    }
}
