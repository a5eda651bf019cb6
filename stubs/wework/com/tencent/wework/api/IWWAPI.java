// Stand-in for the WeCom (WeChat Work) open SDK (com.tencent.wework.api): the app's handle on WeCom.
package com.tencent.wework.api;

import com.tencent.wework.api.model.BaseMessage;

public interface IWWAPI {
    /** Registers the app's WeCom schema; false when WeCom is not installed. */
    boolean registerApp(String schema);

    /** Hands a message to WeCom; false when it cannot be delivered. */
    boolean sendMessage(BaseMessage message);

    void unregisterApp();

    void detach();
}
