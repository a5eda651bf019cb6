// Stand-in for the dkplayer global config (com.dueeeke.videoplayer.player): the stand-in VideoView
// plays nothing, so the player factory is not kept.
package com.dueeeke.videoplayer.player;

public class VideoViewConfig {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public Builder setPlayerFactory(PlayerFactory factory) {
            return this;
        }

        public VideoViewConfig build() {
            return new VideoViewConfig();
        }
    }
}
