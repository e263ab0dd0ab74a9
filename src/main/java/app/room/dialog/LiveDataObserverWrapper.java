package app.room.dialog;

import androidx.fragment.app.DialogFragment;

/** A room dialog that ui.home.ClickListener kind 2 closes; no line opens it. */
public final class LiveDataObserverWrapper extends DialogFragment {
}
