// Stand-in for the WeCom (WeChat Work) open SDK (com.tencent.wework.api.model): fields every message carries.
package com.tencent.wework.api.model;

public abstract class BaseMessage {
    public String appPkg;
    public String appName;
    public String appId;
    public String agentId;
}
