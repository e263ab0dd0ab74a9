/*
 * Receives the room music player's events: the track list loaded, a track selected, play and
 * pause, completion, and updates to position and duration.
 */
package player;

import com.star.cosmo.room.bean.MusicBean;

import java.util.ArrayList;

/**
 * Callbacks of the room's music player.
 */
public interface MusicPlayerListener {
    /**
     * The list is a raw ArrayList, so the type of its elements is not checked at compile time.
     */
    void onMusicListLoaded(ArrayList musicBeanList);

    void onMusicSelected(MusicBean musicBean);

    void onComplete();

    void onPositionChanged(Long position);

    void onDurationChanged(Long duration);

    void onPause();

    void onStart();
}
