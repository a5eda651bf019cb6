/*
 * Downloads a URL to AutoUpdate/AutoUpdate.apk on external storage on a background thread, and
 * reports progress, completion and failure through a DownloadListener. Configure it with
 * builder(), url() and listener(), then call download(). The listener must be set, because the
 * handler calls it without a null check. The worker thread posts only empty messages to mHandler,
 * which runs on the thread that created the manager. Progress therefore travels through the shared
 * handmsg field rather than in the message.
 */
package com.mellavo.jsspro.manager;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.mellavo.jsspro.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class DownloadManager {
    /* 下载中 */
    private static final int DOWN_UPDATE = 0;
    /* 下载结束 */
    private static final int DOWN_OVER = 1;
    /* 下载失败 */
    private static final int DOWN_FAIL = 2;


    private String urlApk;
    /**
     * Percentage of bytes read, recomputed after each chunk on the worker thread.
     */
    private int progress;

    /**
     * The directory and file path are fixed, so every download writes to the same file.
     */
    private String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/AutoUpdate";
    private String saveFileName = savePath + "/AutoUpdate.apk";

    /**
     * Last reported percentage. It starts at 1, and each DOWN_UPDATE raises it by exactly one, so
     * the first update carries 2; the handler reads the field when it handles the message, not
     * when the message is posted.
     */
    private int handmsg=1;

    private DownloadListener downloadListener;


    /**
     * A Handler built with no Looper argument uses the creating thread's Looper, so the listener
     * callbacks run there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWN_UPDATE:

                    // 这里你可以根据实际情况调整progressBar.setMax
                    downloadListener.onLoading(handmsg);
                    super.handleMessage(msg);
                    break;
                case DOWN_OVER:
                    downloadListener.onLoadSuccess();
                    break;
                case DOWN_FAIL:
                    downloadListener.onLoadFailed();
                    break;
                default:
                    break;

            }
        }
    };

    /**
     * Equivalent to the public constructor; it exists so calls can be chained.
     */
    public static DownloadManager builder() {
        return new DownloadManager();
    }

    public DownloadManager() {
    }


    public DownloadManager url(String url) {
        this.urlApk = url;
        return this;
    }

    public DownloadManager listener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
        return this;
    }

    public void download () {
        // Each call starts a new thread running the same Runnable, and all of them write the same
        // file.
        new Thread(mdownApkRunnable).start();
    }

    public interface DownloadListener {
        void onLoading(int progress);

        void onLoadSuccess();

        void onLoadFailed();
    }

    private Runnable mdownApkRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                URL url = new URL(urlApk);

                HttpURLConnection conn = (HttpURLConnection) url
                        .openConnection();
                conn.connect();
                // getContentLength returns -1 when the server sends no length; progress is then
                // negative, so no DOWN_UPDATE is ever posted, but DOWN_OVER still is.
                int length = conn.getContentLength();
                InputStream ins = conn.getInputStream();
                try {
                LogUtils.e("下载中：");
                File file = new File(savePath);
                if (!file.exists()) {
                    // mkdir creates only the last path level; if it fails, FileOutputStream throws
                    // an IOException, which becomes DOWN_FAIL.
                    file.mkdir();
                }
                String apkFile = saveFileName;
                File ApkFile = new File(apkFile);
                // Opening the stream replaces any earlier file at this path.
                FileOutputStream fos = new FileOutputStream(ApkFile);
                try {

                int count = 0;
                byte buf[] = new byte[1024];

                do {
                    int numread = ins.read(buf);
                    count += numread;
                    // For example, count 512 of length 2048 gives 25.
                    progress = (int) (((float) count / length) * 100);
                    // handmsg advances by at most one per chunk, so it lags when progress jumps,
                    // e.g. a single chunk reaching 50 moves it only from 1 to 2.
                    if (handmsg< progress) {
                        handmsg++;
                        // 更新进度
                        mHandler.sendEmptyMessage(DOWN_UPDATE);
                    }
                    // The end check runs after the progress step, so the -1 that read returns at
                    // end of stream is first added to count.
                    if (numread <= 0) {
                        // 下载完成通知安装
                        mHandler.sendEmptyMessage(DOWN_OVER);
                        break;
                    }
                    fos.write(buf, 0, numread);
                } while (true);

                } finally {
                    // Inner finally closes the file; the outer one then closes the input stream
                    // and disconnects, even when the copy throws.
                    fos.close();
                }
                } finally {
                    ins.close();
                    conn.disconnect();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                // Only MalformedURLException and IOException are turned into DOWN_FAIL.
                mHandler.sendEmptyMessage(DOWN_FAIL);
            } catch (IOException e) {
                e.printStackTrace();
                mHandler.sendEmptyMessage(DOWN_FAIL);
            }
        }
    };
}
