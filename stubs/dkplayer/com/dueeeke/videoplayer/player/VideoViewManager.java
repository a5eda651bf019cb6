// Stand-in for the dkplayer manager (com.dueeeke.videoplayer.player): takes the global config, which
// the stand-in VideoView does not need.
package com.dueeeke.videoplayer.player;

public class VideoViewManager {
    public static void setConfig(VideoViewConfig viewConfig) {
    }
}
