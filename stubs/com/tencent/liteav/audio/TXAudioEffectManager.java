// Stand-in for the TRTC SDK's audio effect manager (not served; see README, "Stand-ins"): the voice room's background
// music. It plays no sound and reads no file: a piece started runs on a clock on the main thread, every piece
// LENGTH_MS long, and its observer hears its start, its position each second and its end. Only the members the app uses.
package com.tencent.liteav.audio;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class TXAudioEffectManager {
    public static final long LENGTH_MS = 180_000;
    private static final long TICK_MS = 1000;

    public interface TXMusicPlayObserver {
        void onStart(int id, int errCode);

        void onPlayProgress(int id, long curPtsMS, long durationMS);

        void onComplete(int id, int errCode);
    }

    public static class AudioMusicParam {
        public int id;
        public String path;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Integer, TXMusicPlayObserver> observers = new HashMap<>();
    private final Map<Integer, Long> positions = new HashMap<>();
    private final Map<Integer, Runnable> clocks = new HashMap<>();

    public void setMusicObserver(int id, TXMusicPlayObserver observer) {
        observers.put(id, observer);
    }

    public boolean startPlayMusic(AudioMusicParam param) {
        stopPlayMusic(param.id);
        positions.put(param.id, 0L);
        TXMusicPlayObserver observer = observers.get(param.id);
        if (observer != null) observer.onStart(param.id, 0);
        resumePlayMusic(param.id);
        return true;
    }

    public void pausePlayMusic(int id) {
        Runnable clock = clocks.remove(id);
        if (clock != null) handler.removeCallbacks(clock);
    }

    public void resumePlayMusic(int id) {
        if (!positions.containsKey(id) || clocks.containsKey(id)) return;
        Runnable clock = new Runnable() {
            @Override
            public void run() {
                long position = Math.min(LENGTH_MS, positions.get(id) + TICK_MS);
                positions.put(id, position);
                TXMusicPlayObserver observer = observers.get(id);
                if (observer != null) observer.onPlayProgress(id, position, LENGTH_MS);
                if (position < LENGTH_MS) {
                    handler.postDelayed(this, TICK_MS);
                    return;
                }
                stopPlayMusic(id);
                if (observer != null) observer.onComplete(id, 0);
            }
        };
        clocks.put(id, clock);
        handler.postDelayed(clock, TICK_MS);
    }

    public void stopPlayMusic(int id) {
        pausePlayMusic(id);
        positions.remove(id);
    }
}
