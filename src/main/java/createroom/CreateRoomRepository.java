package createroom;

import viewmodel.BaseViewModel;
import app.room.network.RoomApi;

/**
 * Holds the room service for creating a room.
 */
public final class CreateRoomRepository extends BaseViewModel {
    public RoomApi api;
}
