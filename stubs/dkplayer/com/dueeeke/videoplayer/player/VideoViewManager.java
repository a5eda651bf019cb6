// Stand-in for the dkplayer manager (com.dueeeke.videoplayer.player): holds the global config.
package com.dueeeke.videoplayer.player;

public class VideoViewManager {
    private static VideoViewConfig config;

    public static void setConfig(VideoViewConfig viewConfig) {
        config = viewConfig;
    }
}
