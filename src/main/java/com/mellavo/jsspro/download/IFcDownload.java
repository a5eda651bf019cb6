/*
 * Start and stop controls for a download task.
 */
package com.mellavo.jsspro.download;

public interface IFcDownload {
    void start();
    void stop();
}
