// Stand-in for Tencent X5 (com.tencent.smtt.sdk.ValueCallback): X5's callback type, usable wherever
// the system WebView takes an android.webkit.ValueCallback.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
