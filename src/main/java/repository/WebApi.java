package repository;

/**
 * Web page endpoints (Retrofit service).
 */
public interface WebApi {
}
