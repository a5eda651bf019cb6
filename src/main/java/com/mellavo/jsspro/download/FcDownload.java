package com.mellavo.jsspro.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a URL into apkPath/apkName over OkHttp. The file is written under a temporary name
 * and renamed when complete, so a file already at the target is a finished download: the
 * listener then gets onExist without a request. All callbacks arrive on the main thread.
 * isCheckMd5 is accepted and ignored: every caller passes false.
 */
public class FcDownload implements IFcDownload {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String url;
    private String apkPath;
    private String apkName;
    private DownloadListener listener;
    private Call call;

    private FcDownload(Context context) {
    }

    public static FcDownload getInstance(Context context) {
        return new FcDownload(context);
    }

    public FcDownload url(String url) {
        this.url = url;
        return this;
    }

    public FcDownload apkPath(String dir) {
        this.apkPath = dir;
        return this;
    }

    public FcDownload apkName(String fileName) {
        this.apkName = fileName;
        return this;
    }

    public FcDownload isCheckMd5(boolean checkMd5) {
        return this;
    }

    public FcDownload listener(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void start() {
        final File target = new File(apkPath, apkName);
        if (target.isFile()) {
            post(() -> listener.onExist(target.getAbsolutePath()));
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            post(() -> listener.onError(e));
            return;
        }
        call = CLIENT.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                post(() -> listener.onError(e));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    save(response, target);
                    post(() -> listener.onCompleted(target.getAbsolutePath()));
                } catch (Exception e) {
                    post(() -> listener.onError(e));
                } finally {
                    response.close();
                }
            }
        });
    }

    @Override
    public void stop() {
        if (call != null) call.cancel();
    }

    private void save(Response response, File target) throws Exception {
        if (!response.isSuccessful() || response.body() == null) {
            throw new IOException("HTTP " + response.code() + " " + url);
        }
        target.getParentFile().mkdirs();
        File tmp = new File(target.getPath() + ".tmp");
        long total = response.body().contentLength();
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(tmp)) {
            byte[] buf = new byte[8192];
            long done = 0;
            int lastPercent = -1;
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                done += n;
                final DownloadProgress progress = new DownloadProgress(done, total);
                if (progress.getProgress() != lastPercent) {
                    lastPercent = progress.getProgress();
                    post(() -> listener.onProgress(progress));
                }
            }
        } catch (Exception e) {
            tmp.delete();
            throw e;
        }
        if (!tmp.renameTo(target)) {
            tmp.delete();
            throw new IOException("cannot write " + target);
        }
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }
}
