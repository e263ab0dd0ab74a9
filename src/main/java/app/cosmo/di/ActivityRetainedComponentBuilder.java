/*
 * Forms the middle of a three-level component tree: the application component supplies the
 * services, each ActivityRetainedComponentBuilder instance is both builder and component and holds
 * one retained lifecycle, and it hands out a fresh ActivityComponentImpl per request, which in
 * turn hands out FragmentComponentImpl objects tied back to the same retained component. Every
 * activity and fragment component answers Hilt's view-model factory request by delegating to
 * internalFactoryFactory, so all of them get the same key set and view models built over this
 * retained component. The builder methods store what they are given and return this, so build()
 * can be called straight after.
 */
package app.cosmo.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity-retained component (one per retained activity scope), built by the application
 * component. It builds the activity components, which build the fragment components; activities
 * and fragments take from them Hilt's view-model factory over ViewModelFactoryImpl and cast them
 * to their injectors.
 */
public final class ActivityRetainedComponentBuilder implements
        dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder, ActivityRetainedComponent,
        GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * The application component; every ViewModelFactoryImpl built here is given it to reach the
     * shared services.
     */
    public final ApplicationComponent singletonComponent;
    /**
     * Created once when this object is built, so every activity under this retained scope sees the
     * same lifecycle from getActivityRetainedLifecycle.
     */
    public final ActivityRetainedLifecycle lifecycle =
            ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

    public ActivityRetainedComponentBuilder(ApplicationComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /**
     * Builder and component are one object, so building needs no further state.
     */
    @Override
    public ActivityRetainedComponent build() {
        return this;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }

    /**
     * Each call returns a new activity component sharing this retained component, so activities
     * under one retained scope never share an ActivityComponentImpl.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentImpl(this);
    }

    /**
     * A throwaway ViewModelFactoryImpl is built only to read its map's keys, the view model class
     * names Hilt's factory will recognise; the view models themselves later come from components
     * that ViewModelBuilder builds. All of this is rebuilt on each call, as activities and
     * fragments both delegate here.
     */
    public DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                new ViewModelFactoryImpl(singletonComponent, this).viewModelMap().keySet(), new ViewModelBuilder(this));
    }

    /** Builds a view-model component of its own for every view model. */
    public static class ViewModelBuilder implements ViewModelComponentBuilder {
        public final ActivityRetainedComponentBuilder retainedComponent;

        public ViewModelBuilder(ActivityRetainedComponentBuilder retainedComponent) {
            this.retainedComponent = retainedComponent;
        }

        /**
         * Returns itself so Hilt can chain the calls; the handle is not held, so build() depends
         * only on the retained component.
         */
        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            return this;
        }

        /**
         * A new ViewModelFactoryImpl per build, so each view model gets its own component over the
         * same application and retained components.
         */
        @Override
        public ViewModelComponent build() {
            return new ViewModelFactoryImpl(retainedComponent.singletonComponent, retainedComponent);
        }
    }

    /** The component of one activity; it implements the activities' injectors. */
    public static class ActivityComponentImpl implements ActivityComponentBuilder, ActivityComponent,
            GeneratedComponent, DefaultViewModelFactories.ActivityEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            cinema.ManagerInjectable,
            app.business.InjectorEntryPoint,
            app.decoration.EventCallback,
            app.ui.callbacks.SetWalletPasswordActivity_GeneratedInjector,
            app.relationship.VisitorsActivityInjector,
            app.relation.Injectable,
            app.room.ui.InjectedActivityComponent {
        public final ActivityRetainedComponentBuilder retainedComponent;
        /**
         * Set by activity(Activity) before build(); null until then.
         */
        public Activity activity;

        /** ManagerSettingActivity's injector: it has no injected fields. */
        public void inject() { }

        /** DecorationActivity's injector: it has no injected fields. */
        @Override
        public void onEvent() { }

        public ActivityComponentImpl(ActivityRetainedComponentBuilder retainedComponent) {
            this.retainedComponent = retainedComponent;
        }

        /**
         * Keeps the activity and returns this so Hilt can call build() on the same object.
         */
        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public ActivityComponent build() {
            return this;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return retainedComponent.internalFactoryFactory();
        }

        /**
         * Fragment components are built over the retained component, not over this activity
         * component, so they reach the same view-model factory setup as their activity.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentImpl(retainedComponent);
        }
    }

    /** The component of one fragment; it implements the fragments' injectors. */
    public static class FragmentComponentImpl implements FragmentComponentBuilder, FragmentComponent,
            GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
            app.home.fragments.InjectRefresher, app.home.fragments.Reloadable, app.home.fragments.Refreshable2, app.home.fragments.FragmentInjector,
            app.mine.FragmentInjector,
            app.relationship.FragmentInjector,
            app.decoration.Injectable, app.decoration.ActionCallback,
            app.decoration.Reloadable,
            app.room.ui.InjectedRoomFragmentComponent,
            app.square.async.FragmentInjector, app.square.async.GiftsCoroutineInjector {
        public final ActivityRetainedComponentBuilder retainedComponent;
        /**
         * Set by fragment(Fragment) before build(); null until then.
         */
        public Fragment fragment;

        public FragmentComponentImpl(ActivityRetainedComponentBuilder retainedComponent) {
            this.retainedComponent = retainedComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        // The fragments' injectors have nothing to inject: their members come from the view models.
        @Override
        public void inject() {
        }

        /**
         * reload() and onAction() do nothing here, the same as inject().
         */
        @Override
        public void reload() {
        }

        @Override
        public void onAction() {
        }

        @Override
        public FragmentComponent build() {
            return this;
        }

        /**
         * Same delegation as the activity component, so a fragment and its activity get
         * factory-factories with the same key set.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return retainedComponent.internalFactoryFactory();
        }
    }
}
