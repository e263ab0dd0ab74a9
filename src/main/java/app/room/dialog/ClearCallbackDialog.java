package app.room.dialog;

import androidx.fragment.app.DialogFragment;

import roombinding.ClearCallbackBinding;

/**
 * A dialog with a clear task posted on its timer: its cancel entry takes the task off (ClearCallbackClickListener),
 * its close entry dismisses it (FragmentClickListener, kind 0).
 */
public final class ClearCallbackDialog extends DialogFragment {
    public ClearCallbackBinding binding;
    public Runnable clearRunnable;
}
