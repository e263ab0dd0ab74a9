package jc;

/**
 * Payload bean of the API answers.
 */
public class LiveRoomStatus {
}
