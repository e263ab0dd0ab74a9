package app.room.gift;

import com.tencent.liteav.audio.TXAudioEffectManager;

/**
 * The music playing in the room: the id of the piece playing (-1 for none) and the effect manager
 * it plays on. Nothing in the app plays music yet (the room's music player screen is not part of
 * it), so leaving a room finds nothing to stop.
 */
public final class MusicPlayer {
    public static final Holder holder = new Holder();
    public static TXAudioEffectManager audioEffectManager;
    public int musicId = -1;

    public static TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    public static final class Holder {
        private final MusicPlayer player = new MusicPlayer();

        public MusicPlayer getInstance() {
            return player;
        }
    }
}
