package jc;

/**
 * Whether the user is live in a room (/v1/room/getUserIsLiveRoom): the room's id, 0 when in none.
 */
public class LiveRoomStatus {
    public int room_id;
}
