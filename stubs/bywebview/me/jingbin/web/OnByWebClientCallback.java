// Stand-in for the ByWebView library (me.jingbin.web): page events of its WebView; isOpenThirdApp
// returns true when the app handled the url itself.
package me.jingbin.web;

import android.webkit.WebView;

public class OnByWebClientCallback {
    public void onPageFinished(WebView view, String url) {
    }

    public boolean isOpenThirdApp(String url) {
        return false;
    }
}
