package music;

import viewmodel.BaseViewModel;
import app.room.network.RoomApi;

/**
 * Holds the room service for the room's music.
 */
public final class RoomMusicRepository extends BaseViewModel {
    public RoomApi api;
}
