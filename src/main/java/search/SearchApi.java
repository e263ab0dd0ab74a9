package search;

/**
 * Search endpoints (Retrofit service).
 */
public interface SearchApi {
}
