package service;

import retrofit2.Retrofit;

/**
 * Provides the Retrofit services of the API interfaces.
 */
public final class ServiceModule {
    public <T> T provideService(Retrofit retrofit, Class<T> service) {
        return retrofit.create(service);
    }
}
