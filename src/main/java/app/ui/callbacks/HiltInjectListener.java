/*
 * Runs dependency injection for the owning activity the first time a context becomes available to
 * it. The component comes from the owner's lazily created component manager, and the owner's
 * injected flag turns later calls into no-ops.
 */
package app.ui.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.mine.ui.settings.SetWalletPasswordActivity;

public final class HiltInjectListener implements OnContextAvailableListener {
    public final HiltViewBindingActivity owner;
    
    public final void onContextAvailable(Context context) {
        HiltViewBindingActivity bindingActivity = this.owner;
        // The flag is set before injecting, so a second context callback cannot inject again.
        if (!bindingActivity.injected) {
            bindingActivity.injected = true;
            SetWalletPasswordActivity_GeneratedInjector injector = (SetWalletPasswordActivity_GeneratedInjector) bindingActivity.generatedComponent();
            SetWalletPasswordActivity walletActivity = (SetWalletPasswordActivity) bindingActivity;
            injector.injectSetWalletPasswordActivity();
        }
    }
    
    public HiltInjectListener(HiltViewBindingActivity owner) {
        super();
        this.owner = owner;
    }
}
