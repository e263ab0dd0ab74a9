/*
 * Base class that connects Hilt to a view-binding fragment. A single FragmentComponentManager is
 * created lazily per instance. The host context is wrapped once in a FragmentContextWrapper, which
 * getContext and the cloned layout inflater return. View models come through Hilt's default
 * factory. Injection runs once on the first attach by casting the generated component to
 * FragmentInjector, and attaching again to a different activity fails a state check.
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

public abstract class HiltInjectFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
   public FragmentContextWrapper contextWrapper;
   /**
    * Copied from Hilt's get-context fix flag. When set, getContext still returns the wrapper after
    * the base fragment context has become null.
    */
   public boolean hasContext;
   /**
    * volatile plus the lock makes lazy creation double-checked. Readers skip the lock once the
    * manager exists, and the re-check inside the lock prevents a second manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object lock = new Object();
   /**
    * Ensures inject() runs once, even though both onAttach overloads run during one attach and
    * each tries to inject.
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
      // Returns null only when there is no base context and the fix flag is off; otherwise it
      // returns the wrapper, creating it if needed.
      if(super.getContext() == null && !this.hasContext) {
         return null;
      }
      this.initContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes the default factory through Hilt, so view models obtained from this fragment use
      // Hilt's factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      FragmentContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // Passes if no wrapper has been made yet, or if the wrapper belongs to the activity now
      // attaching. Reattaching to a new activity fails.
      if(wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if(!this.injected) {
         this.injected = true;
         ((FragmentInjector)this.generatedComponent()).inject();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      if(!this.injected) {
         this.injected = true;
         ((FragmentInjector)this.generatedComponent()).inject();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Inflated views receive a context wrapper tied to this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   /**
    * Creates the wrapper only on the first call and keeps it from then on.
    */
   public final void initContextWrapper() {
      if(this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }
}
