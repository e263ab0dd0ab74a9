package app.ui.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects a HiltViewModelActivity once its context is available. Its subclasses have no injected
 * members (their view models come from the Hilt factory), so only the flag is set.
 */
public final class HiltViewModelInjectListener implements OnContextAvailableListener {
    public final HiltViewModelActivity owner;

    public HiltViewModelInjectListener(HiltViewModelActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        owner.injected = true;
    }
}
