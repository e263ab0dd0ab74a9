package app.rank;

import app.data.BaseRepository;
import app.room.network.RoomApi;

/**
 * Holds the room service for the rank lists.
 */
public final class RankApi extends BaseRepository {
    public RoomApi api;

    public RoomApi roomApi() {
        return api;
    }
}
