// Stand-in for the ByWebView library (me.jingbin.web): title and progress events of its WebView.
package me.jingbin.web;

public class OnTitleProgressCallback {
    public void onReceivedTitle(String title) {
    }

    public void onProgressChanged(int newProgress) {
    }
}
