package app.cosmo.di;

import com.star.cosmo.CosmoApplication;

/**
 * Injects the application's fields; implemented by ApplicationComponent.
 */
public interface GeneratedInjector {
    void inject(CosmoApplication cosmoApplication);
}
