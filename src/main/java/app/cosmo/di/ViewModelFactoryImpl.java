/*
 * Builds view model instances on demand from dependencies held by the app-wide
 * ApplicationComponent. The constructor creates one SwitchingProvider per view model, each tagged
 * with an index from 0 to 33, and viewModelMap() exposes those providers keyed by the view model's
 * fully qualified class name. Calling get() on a provider switches on its index, builds the
 * repository or API holder that view model needs (often through one of the three static helpers),
 * and constructs a new view model around it. For each view model, the index, the field, the map
 * key and the branch in get() must all line up.
 */
package app.cosmo.di;

import app.mine.ApiViewModel;

import square.SquareRepository;

import app.decoration.DecorationRepository;

import cinema.ManagerRequestCall;

import app.ui.CommonHelper;

import app.ui.CommonRepository;

import app.business.ApiHolderBase;

import app.relationship.DecorationPreviewRunnable;

import app.rank.RankApi;

import account.login.AccountApiHolder;

import dialog.FirstChargeDialog;

import java.util.Map;

import dagger.internal.MapBuilder;

import wallet.WalletRepository;

import createroom.CreateRoomRepository;

import guild.GuildRepository;

import user.UserRepository;

import search.SearchRepository;

import repository.SplashRepository;

import repository.WebRepository;

import music.RoomMusicRepository;

import util.Preconditions;

import javax.inject.Provider;

import com.cosmo.account.ui.account.LoginViewModel;
import com.cosmo.account.ui.verify.SmsViewModel;
import com.star.cosmo.base.mvvm.vm.EmptyViewModel;
import com.star.cosmo.business.ui.BusinessViewModel;
import com.star.cosmo.common.ui.CommonViewModel;
import com.star.cosmo.home.ui.HomeViewModel;
import com.star.cosmo.main.ui.MainViewModel;
import com.star.cosmo.main.user.DataFragmentViewModel;
import com.star.cosmo.main.user.MainUserViewModel;
import com.star.cosmo.main.user.MyRelationshipViewModel;
import com.star.cosmo.message.data.bean.MessageRepository;
import com.star.cosmo.message.data.bean.MessageRepository_Factory;
import com.star.cosmo.message.data.bean.MessageRepository_MembersInjector;
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel;
import com.star.cosmo.message.ui.notice.NoticeMessageViewModel;
import com.star.cosmo.mine.ui.MineViewModel;
import com.star.cosmo.mine.ui.decoration.DecorationViewModel;
import com.star.cosmo.mine.ui.guild.GuildViewModel;
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel;
import com.star.cosmo.mine.ui.settings.MineGeneralViewModel;
import com.star.cosmo.mine.ui.settings.SettingsViewModel;
import com.star.cosmo.room.ui.create.CreateRoomViewModel;
import com.star.cosmo.room.ui.manager.ManagerSettingViewModel;
import com.star.cosmo.room.ui.message.RoomMessageViewModel;
import com.star.cosmo.room.ui.message.RoomSeatViewModel;
import com.star.cosmo.room.ui.music.RoomMusicViewModel;
import com.star.cosmo.room.ui.rank.RankViewModel;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.star.cosmo.room.ui.roombase.RoomCommonViewModel;
import com.star.cosmo.search.ui.SearchViewModel;
import com.star.cosmo.splash.ui.SplashViewModel;
import com.star.cosmo.square.ui.CommentViewModel;
import com.star.cosmo.square.ui.PublishPosterViewModel;
import com.star.cosmo.square.ui.SquareRecommondViewModel;
import com.star.cosmo.square.ui.SquareViewModel;
import com.star.cosmo.wallet.ui.WalletViewModel;
import com.star.cosmo.web.ui.WebViewModel;

/**
 * Holds one provider per view model plus the application component they all draw from; it keeps no
 * view model instances itself, so each get() through a provider yields a fresh object.
 */
public final class ViewModelFactoryImpl extends ViewModelComponentBase {
    /**
     * Source of every API and repository provider read below; the SwitchingProviders receive this
     * same object, so this.singletonComponent and viewModelComponent.singletonComponent refer to
     * one instance.
     */
    public final ApplicationComponent singletonComponent;
    /**
     * Each provider field is assigned once in the constructor with a fixed index into
     * SwitchingProvider.get(); fields and indices follow the alphabetical order of the view model
     * class names, from BusinessViewModel at 0 to WebViewModel at 33.
     */
    public SwitchingProvider businessViewModelProvider;
    public SwitchingProvider commentViewModelProvider;
    public SwitchingProvider commonViewModelProvider;
    public SwitchingProvider createRoomViewModelProvider;
    public SwitchingProvider dataFragmentViewModelProvider;
    public SwitchingProvider decorationViewModelProvider;
    /**
     * Index 6, the one view model built without any dependency.
     */
    public SwitchingProvider emptyViewModelProvider;
    public SwitchingProvider guildViewModelProvider;
    public SwitchingProvider homeViewModelProvider;
    public SwitchingProvider loginViewModelProvider;
    public SwitchingProvider mainUserViewModelProvider;
    public SwitchingProvider mainViewModelProvider;
    public SwitchingProvider managerSettingViewModelProvider;
    public SwitchingProvider mineGeneralViewModelProvider;
    public SwitchingProvider mineViewModelProvider;
    public SwitchingProvider myRelationshipViewModelProvider;
    public SwitchingProvider noticeMessageViewModelProvider;
    public SwitchingProvider publishPosterViewModelProvider;
    public SwitchingProvider rankViewModelProvider;
    public SwitchingProvider relationshipViewModelProvider;
    public SwitchingProvider roomBaseViewModelProvider;
    public SwitchingProvider roomCommonViewModelProvider;
    public SwitchingProvider roomMessageViewModelProvider;
    public SwitchingProvider roomMusicViewModelProvider;
    public SwitchingProvider roomSeatViewModelProvider;
    public SwitchingProvider searchViewModelProvider;
    public SwitchingProvider settingsViewModelProvider;
    public SwitchingProvider smsViewModelProvider;
    public SwitchingProvider splashViewModelProvider;
    public SwitchingProvider squareRecommondViewModelProvider;
    public SwitchingProvider squareViewModelProvider;
    public SwitchingProvider systemMessageViewModelProvider;
    public SwitchingProvider walletViewModelProvider;
    public SwitchingProvider webViewModelProvider;

    /**
     * Builds a new UserRepository on every call and fills its api field from the component's
     * userRepository provider; indices 4, 10, 11 and 15 each get their own repository object this
     * way.
     */
    public static UserRepository provideUserRepository(ViewModelFactoryImpl viewModelFactoryImpl) {
        UserRepository userRepository = new UserRepository();
        userRepository.api = viewModelFactoryImpl.singletonComponent.userRepository.get();
        return userRepository;
    }

    /**
     * Returns an app.mine ApiViewModel, a new object per call whose api field comes from the
     * component's api provider; it serves indices 13, 14 and 26, and the same api provider also
     * feeds the holders at indices 5 and 19.
     */
    public static ApiViewModel provideAccountRepository(ViewModelFactoryImpl viewModelFactoryImpl) {
        ApiViewModel apiViewModel = new ApiViewModel();
        apiViewModel.api = viewModelFactoryImpl.singletonComponent.api.get();
        return apiViewModel;
    }

    /**
     * New SquareRepository per call with its api taken from the squareRepository provider; used by
     * indices 1, 17, 29 and 30.
     */
    public static SquareRepository provideSquareRepository(ViewModelFactoryImpl viewModelFactoryImpl) {
        SquareRepository squareRepository = new SquareRepository();
        squareRepository.api = viewModelFactoryImpl.singletonComponent.squareRepository.get();
        return squareRepository;
    }

    // Creates the view model with the given index on each get().
    public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Branch selector for get(), fixed at construction; values 0 to 33 have a branch, and any
         * other value ends in AssertionError on the first get().
         */
        public final int id;
        /**
         * Read directly only by index 2; every other branch reaches the same component through
         * viewModelComponent.singletonComponent.
         */
        public final ApplicationComponent singletonComponent;
        /**
         * Back-reference to the owning factory, so branches can pass it to its static helpers and
         * reach its component.
         */
        public final ViewModelFactoryImpl viewModelComponent;

        /**
         * ViewModelFactoryImpl's constructor creates these, passing its own component and itself,
         * so both references point into the same object graph.
         */
        public SwitchingProvider(ApplicationComponent applicationComponent, ViewModelFactoryImpl viewModelFactoryImpl, int i) {
            this.singletonComponent = applicationComponent;
            this.viewModelComponent = viewModelFactoryImpl;
            this.id = i;
        }

        /**
         * Builds new objects on each call with nothing cached, so two get() calls on one provider
         * return two distinct view models with two distinct repositories. The (T) casts are
         * unchecked: a caller expecting a type other than what the index produces gets a
         * ClassCastException where it uses the result, not here.
         */
        @Override
        public final T get() {
            // Index checks run in order from 0 to 33; the else block that splits the chain after 6
            // does not change which branch runs.
            int i = this.id;
            if (i == 0) {
                ViewModelFactoryImpl component = this.viewModelComponent;
                // The holder is created here, not taken from the component; only its mApi comes
                // from the apiHolder provider.
                ApiHolderBase apiHolderBase = new ApiHolderBase();
                apiHolderBase.mApi = component.singletonComponent.apiHolder.get();
                return (T) new BusinessViewModel(apiHolderBase);
            } else if (i == 1) {
                SquareRepository squareRepository = ViewModelFactoryImpl.provideSquareRepository(this.viewModelComponent);
                return (T) new CommentViewModel(squareRepository);
            } else if (i == 2) {
                // Index 2 pulls CommonRepository from a component method rather than a provider
                // field, and pairs it with a new CommonHelper that needs no dependencies.
                CommonRepository commonRepository = this.singletonComponent.commonRepository();
                CommonHelper commonHelper = new CommonHelper();
                return (T) new CommonViewModel(commonRepository, commonHelper);
            } else if (i == 3) {
                ViewModelFactoryImpl component = this.viewModelComponent;
                CreateRoomRepository createRoomRepository = new CreateRoomRepository();
                // roomApi feeds this branch and indices 12, 18 and 20 to 24, each time wrapped in
                // a different holder object.
                createRoomRepository.api = component.singletonComponent.roomApi.get();
                return (T) new CreateRoomViewModel(createRoomRepository);
            } else if (i == 4) {
                // Indices 4, 10, 11 and 15 all go through provideUserRepository, so these view
                // models take the same kind of repository but never the same instance.
                UserRepository userRepository = ViewModelFactoryImpl.provideUserRepository(this.viewModelComponent);
                return (T) new DataFragmentViewModel(userRepository);
            } else if (i == 5) {
                ViewModelFactoryImpl component = this.viewModelComponent;
                DecorationRepository decorationRepository = new DecorationRepository();
                // Reads the same api provider that provideAccountRepository and index 19 use.
                decorationRepository.api = component.singletonComponent.api.get();
                return (T) new DecorationViewModel(decorationRepository);
            } else if (i == 6) {
                // EmptyViewModel needs nothing, so this branch skips the component entirely.
                return (T) new EmptyViewModel();
            } else {
                if (i == 7) {
                    ViewModelFactoryImpl component = this.viewModelComponent;
                    GuildRepository guildRepository = new GuildRepository();
                    guildRepository.api = component.singletonComponent.guildRepository.get();
                    return (T) new GuildViewModel(guildRepository);
                } else if (i == 8) {
                    ViewModelFactoryImpl component = this.viewModelComponent;
                    // Fully qualified because this class shares its simple name with the imported
                    // app.mine.ApiViewModel and with the app.room.ui one at indices 20 and 21; its
                    // field is mApi, not api.
                    app.home.fragments.ApiViewModel apiViewModel = new app.home.fragments.ApiViewModel();
                    apiViewModel.mApi = component.singletonComponent.homeApi.get();
                    return (T) new HomeViewModel(apiViewModel);
                } else if (i == 9) {
                    ViewModelFactoryImpl component = this.viewModelComponent;
                    AccountApiHolder accountApiHolder = new AccountApiHolder();
                    // Login and SMS verification (index 27) build identical AccountApiHolder
                    // objects from loginApiHolder, one per view model.
                    accountApiHolder.api = component.singletonComponent.loginApiHolder.get();
                    return (T) new LoginViewModel(accountApiHolder);
                } else if (i == 10) {
                    UserRepository userRepository = ViewModelFactoryImpl.provideUserRepository(this.viewModelComponent);
                    return (T) new MainUserViewModel(userRepository);
                } else if (i == 11) {
                    UserRepository userRepository = ViewModelFactoryImpl.provideUserRepository(this.viewModelComponent);
                    return (T) new MainViewModel(userRepository);
                } else if (i == 12) {
                    ViewModelFactoryImpl component = this.viewModelComponent;
                    ManagerRequestCall managerRequestCall = new ManagerRequestCall();
                    managerRequestCall.api = component.singletonComponent.roomApi.get();
                    return (T) new ManagerSettingViewModel(managerRequestCall);
                } else if (i == 13) {
                    // Indices 13, 14 and 26 share this helper, and each view model still gets its
                    // own ApiViewModel.
                    ApiViewModel accountRepository = ViewModelFactoryImpl.provideAccountRepository(this.viewModelComponent);
                    return (T) new MineGeneralViewModel(accountRepository);
                } else if (i == 14) {
                    ApiViewModel accountRepository = ViewModelFactoryImpl.provideAccountRepository(this.viewModelComponent);
                    return (T) new MineViewModel(accountRepository);
                } else if (i == 15) {
                    UserRepository userRepository = ViewModelFactoryImpl.provideUserRepository(this.viewModelComponent);
                    return (T) new MyRelationshipViewModel(userRepository);
                } else if (i == 16) {
                    // MessageRepository is made by its factory and then filled by its members
                    // injector instead of a direct field write; index 31 repeats both steps, and
                    // both finish before the view model receives the repository.
                    MessageRepository messageRepository = MessageRepository_Factory.newInstance();
                    MessageRepository_MembersInjector.injectApi(messageRepository, this.viewModelComponent.singletonComponent.messageApi.get());
                    return (T) new NoticeMessageViewModel(messageRepository);
                } else if (i == 17) {
                    SquareRepository squareRepository = ViewModelFactoryImpl.provideSquareRepository(this.viewModelComponent);
                    PublishPosterViewModel publishPosterViewModel = new PublishPosterViewModel(squareRepository);
                    // Index 17 is the one branch that writes to a view model after constructing
                    // it. Example: a single get() here creates one SquareRepository and calls the
                    // squareRepository provider twice, once inside provideSquareRepository for the
                    // repository's api and once here for posterDataSource.
                    publishPosterViewModel.posterDataSource = this.viewModelComponent.singletonComponent.squareRepository.get();
                    return (T) publishPosterViewModel;
                } else if (i == 18) {
                    ViewModelFactoryImpl component = this.viewModelComponent;
                    RankApi rankApi = new RankApi();
                    rankApi.api = component.singletonComponent.roomApi.get();
                    return (T) new RankViewModel(rankApi);
                } else if (i == 19) {
                    ViewModelFactoryImpl component = this.viewModelComponent;
                    // The DecorationPreviewRunnable passed here gets its api from the same api
                    // provider used at indices 5, 13, 14 and 26.
                    DecorationPreviewRunnable decorationPreviewRunnable = new DecorationPreviewRunnable();
                    decorationPreviewRunnable.api = component.singletonComponent.api.get();
                    return (T) new RelationshipViewModel(decorationPreviewRunnable);
                } else if (i == 20) {
                    ViewModelFactoryImpl component = this.viewModelComponent;
                    // Indices 20 and 21 build identical app.room.ui.ApiViewModel holders from
                    // roomApi, but each view model gets its own.
                    app.room.ui.ApiViewModel apiViewModel = new app.room.ui.ApiViewModel();
                    apiViewModel.mApi = component.singletonComponent.roomApi.get();
                    return (T) new RoomBaseViewModel(apiViewModel);
                } else if (i == 21) {
                    ViewModelFactoryImpl component = this.viewModelComponent;
                    app.room.ui.ApiViewModel apiViewModel = new app.room.ui.ApiViewModel();
                    apiViewModel.mApi = component.singletonComponent.roomApi.get();
                    return (T) new RoomCommonViewModel(apiViewModel);
                } else if (i == 22) {
                    ViewModelFactoryImpl component = this.viewModelComponent;
                    // Indices 22 and 24 each build a new FirstChargeDialog with roomApi set and
                    // pass it in as the view model's dependency.
                    FirstChargeDialog firstChargeDialog = new FirstChargeDialog();
                    firstChargeDialog.api = component.singletonComponent.roomApi.get();
                    return (T) new RoomMessageViewModel(firstChargeDialog);
                } else if (i == 23) {
                    ViewModelFactoryImpl component = this.viewModelComponent;
                    RoomMusicRepository roomMusicRepository = new RoomMusicRepository();
                    roomMusicRepository.api = component.singletonComponent.roomApi.get();
                    return (T) new RoomMusicViewModel(roomMusicRepository);
                } else if (i == 24) {
                    ViewModelFactoryImpl component = this.viewModelComponent;
                    FirstChargeDialog firstChargeDialog = new FirstChargeDialog();
                    firstChargeDialog.api = component.singletonComponent.roomApi.get();
                    return (T) new RoomSeatViewModel(firstChargeDialog);
                } else if (i == 25) {
                    ViewModelFactoryImpl component = this.viewModelComponent;
                    SearchRepository searchRepository = new SearchRepository();
                    // SearchRepository draws on the searchRepository provider; splash, wallet and
                    // web below follow the same create-then-set-api pattern with their own
                    // providers.
                    searchRepository.api = component.singletonComponent.searchRepository.get();
                    return (T) new SearchViewModel(searchRepository);
                } else if (i == 26) {
                    ApiViewModel accountRepository = ViewModelFactoryImpl.provideAccountRepository(this.viewModelComponent);
                    return (T) new SettingsViewModel(accountRepository);
                } else if (i == 27) {
                    ViewModelFactoryImpl component = this.viewModelComponent;
                    AccountApiHolder accountApiHolder = new AccountApiHolder();
                    accountApiHolder.api = component.singletonComponent.loginApiHolder.get();
                    return (T) new SmsViewModel(accountApiHolder);
                } else if (i == 28) {
                    ViewModelFactoryImpl component = this.viewModelComponent;
                    SplashRepository splashRepository = new SplashRepository();
                    splashRepository.api = component.singletonComponent.splashRepository.get();
                    return (T) new SplashViewModel(splashRepository);
                } else if (i == 29) {
                    // Square recommendation and the square feed (index 30) each get a fresh
                    // repository from provideSquareRepository.
                    SquareRepository squareRepository = ViewModelFactoryImpl.provideSquareRepository(this.viewModelComponent);
                    return (T) new SquareRecommondViewModel(squareRepository);
                } else if (i == 30) {
                    SquareRepository squareRepository = ViewModelFactoryImpl.provideSquareRepository(this.viewModelComponent);
                    return (T) new SquareViewModel(squareRepository);
                } else if (i == 31) {
                    MessageRepository messageRepository = MessageRepository_Factory.newInstance();
                    MessageRepository_MembersInjector.injectApi(messageRepository, this.viewModelComponent.singletonComponent.messageApi.get());
                    return (T) new SystemMessageViewModel(messageRepository);
                } else if (i == 32) {
                    ViewModelFactoryImpl component = this.viewModelComponent;
                    WalletRepository walletRepository = new WalletRepository();
                    walletRepository.api = component.singletonComponent.walletRepository.get();
                    return (T) new WalletViewModel(walletRepository);
                } else if (i == 33) {
                    ViewModelFactoryImpl component = this.viewModelComponent;
                    WebRepository webRepository = new WebRepository();
                    webRepository.api = component.singletonComponent.webRepository.get();
                    return (T) new WebViewModel(webRepository);
                } else {
                    // Reached for any index outside 0 to 33; the error message carries the
                    // offending index.
                    throw new AssertionError(this.id);
                }
            }
        }
    }

    /**
     * Each provider's index must match the branch in SwitchingProvider.get() that builds the view
     * model named by its field and map key; for example, commentViewModelProvider gets 1, and
     * branch 1 builds a CommentViewModel. Adding a view model takes a new field, a new index here,
     * a new branch and a new map entry, with the size 34 raised.
     */
    public ViewModelFactoryImpl(ApplicationComponent applicationComponent, ActivityRetainedComponentBuilder activityRetainedComponentBuilder) {
        // Assigned before the providers are created; the providers also receive
        // applicationComponent directly.
        this.singletonComponent = applicationComponent;
        this.businessViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 0);
        this.commentViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 1);
        this.commonViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 2);
        this.createRoomViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 3);
        this.dataFragmentViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 4);
        this.decorationViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 5);
        this.emptyViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 6);
        this.guildViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 7);
        this.homeViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 8);
        this.loginViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 9);
        this.mainUserViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 10);
        this.mainViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 11);
        this.managerSettingViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 12);
        this.mineGeneralViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 13);
        this.mineViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 14);
        this.myRelationshipViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 15);
        this.noticeMessageViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 16);
        this.publishPosterViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 17);
        this.rankViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 18);
        this.relationshipViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 19);
        this.roomBaseViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 20);
        this.roomCommonViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 21);
        this.roomMessageViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 22);
        this.roomMusicViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 23);
        this.roomSeatViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 24);
        this.searchViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 25);
        this.settingsViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 26);
        this.smsViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 27);
        this.splashViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 28);
        this.squareRecommondViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 29);
        this.squareViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 30);
        this.systemMessageViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 31);
        this.walletViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 32);
        // The last index is 33, which makes 34 providers, the count viewModelMap() is sized for.
        this.webViewModelProvider = new SwitchingProvider<>(applicationComponent, this, 33);
    }

    // Maps each view model class name to the provider that creates it.
    @Override
    public final Map<String, Provider> viewModelMap() {
        // 34 is the number of put() calls below and is passed both to this check and to the
        // builder as its expected size; keep them equal when adding a view model.
        Preconditions.checkNonnegative(34, "expectedSize");
        // A new map is built on every call, but it holds the same provider objects each time,
        // since the fields are set once in the constructor.
        MapBuilder<String, Provider> builder = MapBuilder.newMapBuilder(34);
        // Keys are fully qualified class names, so a lookup finds a provider only when the
        // requested name matches exactly. For example, the CommentViewModel key leads to
        // commentViewModelProvider, index 1, whose get() makes a CommentViewModel over a new
        // SquareRepository.
        builder.put("com.star.cosmo.business.ui.BusinessViewModel", this.businessViewModelProvider);
        builder.put("com.star.cosmo.square.ui.CommentViewModel", this.commentViewModelProvider);
        builder.put("com.star.cosmo.common.ui.CommonViewModel", this.commonViewModelProvider);
        builder.put("com.star.cosmo.room.ui.create.CreateRoomViewModel", this.createRoomViewModelProvider);
        builder.put("com.star.cosmo.main.user.DataFragmentViewModel", this.dataFragmentViewModelProvider);
        builder.put("com.star.cosmo.mine.ui.decoration.DecorationViewModel", this.decorationViewModelProvider);
        builder.put("com.star.cosmo.base.mvvm.vm.EmptyViewModel", this.emptyViewModelProvider);
        builder.put("com.star.cosmo.mine.ui.guild.GuildViewModel", this.guildViewModelProvider);
        builder.put("com.star.cosmo.home.ui.HomeViewModel", this.homeViewModelProvider);
        // The login and SMS keys use the com.cosmo.account package, unlike the rest, matching
        // where those classes are imported from.
        builder.put("com.cosmo.account.ui.account.LoginViewModel", this.loginViewModelProvider);
        builder.put("com.star.cosmo.main.user.MainUserViewModel", this.mainUserViewModelProvider);
        builder.put("com.star.cosmo.main.ui.MainViewModel", this.mainViewModelProvider);
        builder.put("com.star.cosmo.room.ui.manager.ManagerSettingViewModel", this.managerSettingViewModelProvider);
        builder.put("com.star.cosmo.mine.ui.settings.MineGeneralViewModel", this.mineGeneralViewModelProvider);
        builder.put("com.star.cosmo.mine.ui.MineViewModel", this.mineViewModelProvider);
        builder.put("com.star.cosmo.main.user.MyRelationshipViewModel", this.myRelationshipViewModelProvider);
        builder.put("com.star.cosmo.message.ui.notice.NoticeMessageViewModel", this.noticeMessageViewModelProvider);
        builder.put("com.star.cosmo.square.ui.PublishPosterViewModel", this.publishPosterViewModelProvider);
        builder.put("com.star.cosmo.room.ui.rank.RankViewModel", this.rankViewModelProvider);
        builder.put("com.star.cosmo.mine.ui.relationship.RelationshipViewModel", this.relationshipViewModelProvider);
        builder.put("com.star.cosmo.room.ui.roombase.RoomBaseViewModel", this.roomBaseViewModelProvider);
        builder.put("com.star.cosmo.room.ui.roombase.RoomCommonViewModel", this.roomCommonViewModelProvider);
        builder.put("com.star.cosmo.room.ui.message.RoomMessageViewModel", this.roomMessageViewModelProvider);
        builder.put("com.star.cosmo.room.ui.music.RoomMusicViewModel", this.roomMusicViewModelProvider);
        builder.put("com.star.cosmo.room.ui.message.RoomSeatViewModel", this.roomSeatViewModelProvider);
        builder.put("com.star.cosmo.search.ui.SearchViewModel", this.searchViewModelProvider);
        builder.put("com.star.cosmo.mine.ui.settings.SettingsViewModel", this.settingsViewModelProvider);
        builder.put("com.cosmo.account.ui.verify.SmsViewModel", this.smsViewModelProvider);
        builder.put("com.star.cosmo.splash.ui.SplashViewModel", this.splashViewModelProvider);
        builder.put("com.star.cosmo.square.ui.SquareRecommondViewModel", this.squareRecommondViewModelProvider);
        builder.put("com.star.cosmo.square.ui.SquareViewModel", this.squareViewModelProvider);
        builder.put("com.star.cosmo.message.ui.interaction.SystemMessageViewModel", this.systemMessageViewModelProvider);
        builder.put("com.star.cosmo.wallet.ui.WalletViewModel", this.walletViewModelProvider);
        builder.put("com.star.cosmo.web.ui.WebViewModel", this.webViewModelProvider);
        // Dagger's MapBuilder returns a read-only map, so callers cannot add or replace entries.
        return builder.build();
    }
}
