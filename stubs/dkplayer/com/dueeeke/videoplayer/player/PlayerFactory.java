// Stand-in for the dkplayer player factory type (com.dueeeke.videoplayer.player).
package com.dueeeke.videoplayer.player;

public abstract class PlayerFactory {
}
