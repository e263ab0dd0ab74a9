// Stand-in for VAP's AnimConfig (com.tencent.qgame.animplayer, not served here; see README
// "Stand-ins"): the configuration of an animation handed to its listener. The stand-in player
// reads no video, so it holds nothing.
package com.tencent.qgame.animplayer;

public class AnimConfig {
}
