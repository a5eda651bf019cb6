// Stand-in for the WeCom (WeChat Work) open SDK (com.tencent.wework.api.model): an image-file message.
package com.tencent.wework.api.model;

public class WWMediaImage extends BaseMessage {
    public String fileName;
    public String filePath;
}
