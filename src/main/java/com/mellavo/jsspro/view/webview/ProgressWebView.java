/*
 * Adds a 3 dp horizontal progress bar at the top of a WebView and routes every chrome client
 * through a wrapper. setWebChromeClient never installs the given client directly. It wraps that
 * client, or a plain WebChromeClient when given null, so the bar updates and titles reach the
 * putTitleCallback callback whatever client the owner sets. The wrapper handles the bar and title
 * first, then passes each call it overrides to the wrapped client and returns that client's answer
 * unchanged.
 */
package com.mellavo.jsspro.view.webview;

import android.content.Context;
import android.net.Uri;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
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
 * (permission requests, file choosers, custom views, script dialogs, geolocation prompts and
 * windows) besides progress and titles.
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
        // Converts 3 dp to pixels, truncating: density 2.75 gives 8 px, density 3.0 gives 9 px.
        int height = (int) (3 * context.getResources().getDisplayMetrics().density);
        // These are the WebView's own absolute-layout params, so the bar sits at x 0, y 0 and
        // spans the full width.
        progressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        // Matches the 0 to 100 range that onProgressChanged reports.
        progressBar.setMax(100);
        addView(progressBar);
        // Goes through the override below, so the wrapper is in place even when the owner never
        // sets a client; the bar must already exist because the wrapper writes to it.
        setWebChromeClient(new WebChromeClient());
    }

    public void putTitleCallback(WebViewCallbackInterface callback) {
        this.titleCallback = callback;
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        // Only the given client becomes inner, so setting a client again replaces the old wrapper
        // rather than nesting wrappers.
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
            // Hidden once a load reaches 100 and shown again by the next value under 100, as when
            // a new page starts.
            progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            inner.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // The title callback, if one was set, runs before the owner's client sees the title.
            if (titleCallback != null) titleCallback.setWebTitle(title);
            inner.onReceivedTitle(view, title);
        }

        /**
         * Only callbacks overridden in this class reach the owner's client; any other
         * WebChromeClient callback gets the base class default, so forwarding another one needs
         * its own override here.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Returning the owner's answer keeps its meaning: true says the owner will call
            // filePathCallback itself.
            return inner.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            inner.onPermissionRequest(request);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            inner.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            inner.onHideCustomView();
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // The owner's boolean tells the WebView whether the owner handles the JsResult or the
            // default dialog is shown.
            return inner.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return inner.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                                  JsPromptResult result) {
            return inner.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
            return inner.onJsBeforeUnload(view, url, message, result);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin,
                                                       GeolocationPermissions.Callback callback) {
            inner.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            inner.onGeolocationPermissionsHidePrompt();
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture,
                                      Message resultMsg) {
            return inner.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }

        @Override
        public void onCloseWindow(WebView window) {
            inner.onCloseWindow(window);
        }
    }
}
