// Stand-in for VAP's ScaleType (com.tencent.qgame.animplayer, not served here; see README
// "Stand-ins"): how an animation fills its view.
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    FIT_XY
}
