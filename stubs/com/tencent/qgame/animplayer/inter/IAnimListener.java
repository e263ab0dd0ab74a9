// Stand-in for VAP's IAnimListener (com.tencent.qgame.animplayer, not served here; see README
// "Stand-ins"): playback events of an AnimView. DefaultImpls holds the default the app's
// listeners call (a Kotlin interface default as Java callers see it).
package com.tencent.qgame.animplayer.inter;

import com.tencent.qgame.animplayer.AnimConfig;

public interface IAnimListener {
    /** Returning false stops the playback before it starts. */
    default boolean onVideoConfigReady(AnimConfig config) {
        return DefaultImpls.onVideoConfigReady(this, config);
    }

    void onVideoStart();

    void onVideoRender(int frameIndex, AnimConfig config);

    void onVideoComplete();

    void onVideoDestroy();

    void onFailed(int errorType, String errorMsg);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static boolean onVideoConfigReady(IAnimListener listener, AnimConfig config) {
            return true;
        }
    }
}
