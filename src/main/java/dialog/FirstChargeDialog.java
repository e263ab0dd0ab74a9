package dialog;

import app.room.network.RoomApi;
import com.star.cosmo.room.ui.message.RoomMessageRepository;

/**
 * Holds the room service for the room message and seat view models: the room message repository.
 */
public final class FirstChargeDialog extends RoomMessageRepository {
    public RoomApi api;

    @Override
    public RoomApi getMApi() {
        return api;
    }
}
