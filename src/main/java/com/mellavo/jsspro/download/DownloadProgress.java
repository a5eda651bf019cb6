package com.mellavo.jsspro.download;

/**
 * Bytes received so far out of the total (-1 when the server does not say).
 */
public class DownloadProgress {
    private final long currentBytes;
    private final long totalBytes;

    public DownloadProgress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }

    /** Percent done, 0..100 (0 while the total is unknown). */
    public int getProgress() {
        return totalBytes > 0 ? (int) (currentBytes * 100 / totalBytes) : 0;
    }
}
