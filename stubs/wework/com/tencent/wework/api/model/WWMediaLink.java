// Stand-in for the WeCom (WeChat Work) open SDK (com.tencent.wework.api.model): a web-page link message.
package com.tencent.wework.api.model;

public class WWMediaLink extends BaseMessage {
    public String thumbUrl;
    public String webpageUrl;
    public String title;
    public String description;
}
