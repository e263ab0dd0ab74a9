/*
 * Hilt base of the room music activities. It creates their activity component on first use and
 * gives Hilt's view-model factory as the default. generatedComponent builds the component manager
 * only once, using double-checked locking. getDefaultViewModelProviderFactory wraps the base
 * activity's factory, so view models that Hilt does not know still resolve through it.
 */
package music;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.room.ui.music.RoomMusicViewModel;

import app.ui.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The Hilt base of the room music screens (UploadMusicRoomActivity, MusicRoomActivity): the activity component and
 * Hilt's view-model factory.
 */
public abstract class Hilt_UploadMusicRoomActivity extends BaseActivity<ViewBinding, RoomMusicViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so that the manager created inside the synchronized block is seen correctly by
     * threads that check it without the lock.
     */
    private volatile ActivityComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (this) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // Every call after the first returns the component of the same manager.
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
