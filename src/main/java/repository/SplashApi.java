package repository;

/**
 * Splash endpoints (Retrofit service).
 */
public interface SplashApi {
}
