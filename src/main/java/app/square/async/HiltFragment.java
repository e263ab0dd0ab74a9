/*
 * Base class that wires Hilt into a view-binding fragment. It lazily creates one
 * FragmentComponentManager per instance. It wraps the host context in a FragmentContextWrapper,
 * which both getContext and the layout inflater hand out. It routes default view model creation
 * through Hilt's factory. On the first attach it injects by casting the generated component to
 * GiftsCoroutineInjector, and reattaching to a different activity fails a state check.
 */
package app.square.async;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import viewmodel.BaseViewModel;

public abstract class HiltFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
   public FragmentContextWrapper contextWrapper;
   /**
    * Taken from Hilt's get-context fix flag. When it is true, getContext keeps returning the
    * wrapper even after the base fragment's context has gone null.
    */
   public boolean hasContext;
   /**
    * The volatile field and lock give double-checked lazy creation. The unlocked read skips
    * synchronizing once the manager exists, and the second check inside the lock stops two threads
    * from each creating one.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object lock = new Object();
   /**
    * Makes injection happen once, even though both onAttach overloads run during a single attach
    * and each tries to inject.
    */
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      if(this.componentManager == null) {
         Object monitor = this.lock;
         synchronized(monitor) {
            if(this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Returns null only when the fragment has no base context and the fix flag is off. Otherwise
      // it returns the wrapper, creating it on first demand.
      if(super.getContext() == null && !this.hasContext) {
         return null;
      }
      this.initContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory, so view models created through this fragment go through Hilt's
      // factory first.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // The check passes when no wrapper exists yet, or when the wrapper's activity is the one now
      // being attached. A fragment kept across a new activity fails here.
      if(wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if(!this.injected) {
         this.injected = true;
         ((GiftsCoroutineInjector)this.generatedComponent()).injectGiftsCoroutine();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      if(!this.injected) {
         this.injected = true;
         ((GiftsCoroutineInjector)this.generatedComponent()).injectGiftsCoroutine();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Clones the inflater with a Hilt wrapper, so views inflated for this fragment see the
      // fragment's component context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   /**
    * Builds the wrapper only once. Later calls keep the first wrapper even if the base context
    * changes afterwards.
    */
   public final void initContextWrapper() {
      if(this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }
}
