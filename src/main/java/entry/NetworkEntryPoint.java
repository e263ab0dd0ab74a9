package entry;

import retrofit2.Retrofit;

/**
 * Hilt entry point to the application's Retrofit, for code that is not injected.
 */
public interface NetworkEntryPoint {
    Retrofit serviceFactory();
}
