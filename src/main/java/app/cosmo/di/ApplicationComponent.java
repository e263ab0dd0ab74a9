/*
 * Builds the network services listed below from one lazily made Retrofit and hands them out
 * through per-API providers, each of which makes its service on first get() and then returns that
 * same object. The component also starts the activity-retained tree: retainedComponentBuilder and
 * inject each create a new app.cosmo.di.ActivityRetainedComponentBuilder over this component, the
 * latter wiring the application's CommonViewModelFactory. Of the constructor's modules, only the
 * four needed to build Retrofit and the services are stored.
 */
package app.cosmo.di;

import com.star.cosmo.CosmoApplication;
import com.star.cosmo.message.data.bean.MessageApi;

import account.login.LoginApi;
import api.SquareApi;
import api.mall.UserMallApi;
import app.api.HomeApi;
import app.network.api.GuildApi;
import app.network.api.UserApi;
import app.room.network.RoomApi;
import app.ui.CommonRepository;
import config.ConfigModule;
import core.CacheModule;
import core.ThreadModule;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import entry.NetworkEntryPoint;
import database.DatabaseModule;
import file.FileModule;
import http.RetrofitModule;
import javax.inject.Provider;
import kf.CommonViewModelFactory;
import logging.LoggingModule;
import network.NetworkModule;
import preference.PreferenceModule;
import repository.SplashApi;
import repository.WebApi;
import retrofit2.Retrofit;
import search.SearchApi;
import service.ServiceModule;
import storage.StorageModule;
import util.Preconditions;
import wallet.WalletApi;

/**
 * The application's singleton component, written by hand in place of Hilt's generated one: one
 * Retrofit on the API base URL and one service per API interface, each provider returning the same
 * service every time.
 */
public final class ApplicationComponent implements GeneratedComponent, GeneratedInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, NetworkEntryPoint,
        FragmentContextFixEntryPoint,
        app.room.ui.FragmentContextFixEntryPoint,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * Supplies the OkHttp client passed to the Retrofit build.
     */
    public final NetworkModule networkModule;
    public final ConfigModule configModule;
    public final RetrofitModule retrofitModule;
    public final ServiceModule serviceModule;
    /**
     * Null until retrofit() is first called; guarded by this object's monitor.
     */
    private Retrofit retrofit;

    /**
     * Fields initialise before the constructor body assigns serviceModule, which is why service()
     * only captures this and reads the module inside get().
     */
    public final Provider<UserApi> userRepository = service(UserApi.class);
    /**
     * A second UserApi provider with its own cache, so it and userRepository can hand out
     * different UserApi objects.
     */
    public final Provider<UserApi> api = service(UserApi.class);
    public final Provider<SquareApi> squareRepository = service(SquareApi.class);
    public final Provider<UserMallApi> apiHolder = service(UserMallApi.class);
    public final Provider<RoomApi> roomApi = service(RoomApi.class);
    public final Provider<GuildApi> guildRepository = service(GuildApi.class);
    public final Provider<HomeApi> homeApi = service(HomeApi.class);
    public final Provider<LoginApi> loginApiHolder = service(LoginApi.class);
    public final Provider<MessageApi> messageApi = service(MessageApi.class);
    public final Provider<SearchApi> searchRepository = service(SearchApi.class);
    public final Provider<SplashApi> splashRepository = service(SplashApi.class);
    public final Provider<WalletApi> walletRepository = service(WalletApi.class);
    public final Provider<WebApi> webRepository = service(WebApi.class);

    public ApplicationComponent(NetworkModule networkModule, StorageModule storageModule, CacheModule cacheModule,
                                Preconditions preconditions, ConfigModule configModule, ServiceModule serviceModule,
                                CacheModule secondCacheModule, ThreadModule threadModule, RetrofitModule retrofitModule,
                                DatabaseModule databaseModule, ConfigModule secondConfigModule, FileModule fileModule,
                                LoggingModule loggingModule, PreferenceModule preferenceModule) {
        this.networkModule = networkModule;
        this.configModule = configModule;
        this.retrofitModule = retrofitModule;
        this.serviceModule = serviceModule;
    }

    /** The Retrofit of all services, built on first use from the base URL setting. */
    public synchronized Retrofit retrofit() {
        // The OkHttp client and base URL are read only on this first call, so a later change of
        // the base URL setting does not reach services built from the cached Retrofit.
        if (retrofit == null) {
            retrofit = retrofitModule.provideRetrofit(networkModule.provideOkHttpClient(), configModule.provideBaseUrl());
        }
        return retrofit;
    }

    @Override
    public Retrofit serviceFactory() {
        // serviceFactory and the providers both go through retrofit(), so one Retrofit backs every
        // service.
        return retrofit();
    }

    /**
     * Each provider locks on itself, so two threads calling get() at once make the service once;
     * both then share the one Retrofit from retrofit().
     */
    private <T> Provider<T> service(Class<T> type) {
        return new Provider<T>() {
            private T instance;

            @Override
            public synchronized T get() {
                if (instance == null) {
                    instance = serviceModule.provideService(retrofit(), type);
                }
                return instance;
            }
        };
    }

    /**
     * A new CommonRepository per call, all sharing the one UserApi cached by the api provider.
     */
    public CommonRepository commonRepository() {
        CommonRepository commonRepository = new CommonRepository();
        commonRepository.api = api.get();
        return commonRepository;
    }

    /**
     * The factory gets a new retained component of its own, separate from any built by
     * retainedComponentBuilder.
     */
    @Override
    public void inject(CosmoApplication cosmoApplication) {
        cosmoApplication.commonViewModelFactory = new CommonViewModelFactory(
                new ViewModelFactoryImpl(this, new app.cosmo.di.ActivityRetainedComponentBuilder(this)));
    }

    /** The @DisableFragmentGetContextFix flag, bound by nobody (Hilt's default applies). */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    /**
     * Each call yields a new retained component over this application component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new app.cosmo.di.ActivityRetainedComponentBuilder(this);
    }
}
