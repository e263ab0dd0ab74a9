package config;

import app.config.ApiConfig;

/**
 * Provides the API base URL, read from the app's setting key_url.
 */
public final class ConfigModule {
    public String provideBaseUrl() {
        return (String) ApiConfig.apiUrlLazy.getValue();
    }
}
