package network;

import okhttp3.OkHttpClient;

/**
 * Provides the HTTP client of all API calls.
 */
public final class NetworkModule {
    public OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder().build();
    }
}
