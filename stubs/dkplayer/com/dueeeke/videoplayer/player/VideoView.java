// Stand-in for the dkplayer VideoView (com.dueeeke.videoplayer.player): it does not play; start()
// shows the first frame of the video at the url (or local path) given to setUrl, or nothing when
// no frame can be read.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.HashMap;

/**
 * Unlike the dkplayer VideoView, no player is ever made, so release() only interrupts the frame
 * thread and clears the image; a frame posted before the interrupt can still be shown after it.
 */
public class VideoView extends FrameLayout {
    private final ImageView frame;
    private String url;
    private Thread loader;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frame = new ImageView(context);
        frame.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void start() {
        final String source = url;
        if (source == null || source.isEmpty()) {
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        loader = new Thread(() -> {
            Bitmap bitmap = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                if (source.startsWith("http")) {
                    retriever.setDataSource(source, new HashMap<>());
                } else {
                    retriever.setDataSource(source);
                }
                bitmap = retriever.getFrameAtTime(0);
            } catch (RuntimeException e) {
                // unreadable source: nothing is shown
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            final Bitmap first = bitmap;
            if (first != null && !Thread.currentThread().isInterrupted()) {
                main.post(() -> frame.setImageBitmap(first));
            }
        });
        loader.start();
    }

    public void release() {
        if (loader != null) {
            loader.interrupt();
            loader = null;
        }
        frame.setImageDrawable(null);
    }
}
