/*
 * Supplies the app-wide dependency component and uses it to inject the application object. A
 * single ApplicationComponentManager holds a supplier that assembles the component from fresh
 * module instances. generatedComponent() hands that component out, and onCreate() uses it to
 * inject this object before the superclass startup runs.
 */
package app.cosmo.di;

import app.CommonApplication;

import dagger.hilt.internal.GeneratedComponentManager;

import com.star.cosmo.CosmoApplication;

import config.ConfigModule;

import network.NetworkModule;

import storage.StorageModule;

import core.CacheModule;

import core.ThreadModule;

import util.Preconditions;

import service.ServiceModule;

import http.RetrofitModule;

import database.DatabaseModule;

import file.FileModule;

import logging.LoggingModule;

import preference.PreferenceModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import dagger.hilt.android.internal.managers.ComponentSupplier;

public abstract class HiltCosmoApplication extends CommonApplication implements GeneratedComponentManager {
    public boolean injected = false;
    /**
     * Hilt's ApplicationComponentManager calls this supplier on the first generatedComponent()
     * request and reuses the result afterwards, so the modules below are built once for this
     * application object.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final ApplicationComponent get() {
            NetworkModule networkModule = new NetworkModule();
            StorageModule storageModule = new StorageModule();
            CacheModule cacheModule = new CacheModule();
            Preconditions preconditions = new Preconditions();
            ConfigModule configModule = new ConfigModule();
            ServiceModule serviceModule = new ServiceModule();
            CacheModule secondCacheModule = new CacheModule();
            ThreadModule threadModule = new ThreadModule();
            RetrofitModule retrofitModule = new RetrofitModule();
            DatabaseModule databaseModule = new DatabaseModule();
            ConfigModule secondConfigModule = new ConfigModule();
            FileModule fileModule = new FileModule();
            LoggingModule loggingModule = new LoggingModule();
            PreferenceModule preferenceModule = new PreferenceModule();
            // The argument order must match the ApplicationComponent constructor; the two
            // CacheModule and two ConfigModule instances are separate objects going into separate
            // slots.
            return new ApplicationComponent(networkModule, storageModule, cacheModule, preconditions, configModule, serviceModule, secondCacheModule, threadModule, retrofitModule, databaseModule, secondConfigModule, fileModule, loggingModule, preferenceModule);
        }
    });

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The flag keeps injection to at most once even if onCreate() runs again; the cast
        // requires the concrete subclass to be CosmoApplication, otherwise it throws
        // ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((GeneratedInjector) generatedComponent()).inject((CosmoApplication) this);
        }
        // Runs after injection, so the superclass startup already sees the injected members.
        super.onCreate();
    }
}
