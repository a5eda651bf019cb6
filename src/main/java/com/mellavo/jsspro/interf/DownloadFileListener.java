/*
 * Receives a download's start with its total length, progress as an int, and failure as text.
 */
package com.mellavo.jsspro.interf;

public interface DownloadFileListener {
    void onStartDownload(long length);

    void onProgress(int progress);

    void onFail(String throwable);
}
