package app.room.dialog;

import androidx.fragment.app.DialogFragment;

import roombinding.RoomPickBinding;

/**
 * A pick in the room: its pick entry tells the listener, marks the pick and closes (FragmentClickListener, kind 1).
 */
public final class RoomPickDialog extends DialogFragment {
    public Listener listener;
    public RoomPickBinding binding;

    public interface Listener {
        void onSelect();
    }
}
