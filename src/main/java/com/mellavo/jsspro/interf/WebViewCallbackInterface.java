package com.mellavo.jsspro.interf;

public interface WebViewCallbackInterface {
    /**
     * @param title 设置title
     */
    void setWebTitle(String title);
}
