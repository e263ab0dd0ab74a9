package app.room.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * The list of one's conversations in the room: a tap opens that chat and closes it (ConversationClickListener).
 */
public final class ConversationDialog extends DialogFragment {
}
