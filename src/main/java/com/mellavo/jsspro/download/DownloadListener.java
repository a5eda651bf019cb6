/*
 * Callbacks a download reports through: progress changes, a finished or already-present file path,
 * or an error.
 */
package com.mellavo.jsspro.download;

public interface DownloadListener {
    /**
     * 下载进度发生变化
     * @param downloadProgress
     */
    void onProgress(DownloadProgress downloadProgress);
    void onCompleted(String filePath);
    void onExist(String filePath);
    void onError(Throwable e);

}
