package app.api;

/**
 * Home tab endpoints (Retrofit service).
 */
public interface HomeApi {
}
