package dialog;

import viewmodel.BaseViewModel;
import app.room.network.RoomApi;

/**
 * Holds the room service for the room message and seat view models.
 */
public final class FirstChargeDialog extends BaseViewModel {
    public RoomApi api;
}
