package app.rank;

import viewmodel.BaseViewModel;
import app.room.network.RoomApi;

/**
 * Holds the room service for the rank lists.
 */
public final class RankApi extends BaseViewModel {
    public RoomApi api;
}
