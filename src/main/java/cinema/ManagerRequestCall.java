/*
 * Repository call that wraps four ints in a ManagerRequestCoroutine, passing them in the order
 * first, fourth, third, second, with this repository as owner.
 */
package cinema;

import app.data.BaseRepository;
import app.room.network.RoomApi;

public final class ManagerRequestCall extends BaseRepository {
    public RoomApi api;

    public final Object sendRequest(int first, int second, int third, int fourth) {
        return request(new ManagerRequestCoroutine(first, fourth, third, second, this, null));
    }
}
