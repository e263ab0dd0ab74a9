package api;

/**
 * Square (moments) endpoints (Retrofit service).
 */
public interface SquareApi {
}
