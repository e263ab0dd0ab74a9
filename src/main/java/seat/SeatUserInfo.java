package seat;

/**
 * Payload bean of the API answers.
 */
public class SeatUserInfo {
}
