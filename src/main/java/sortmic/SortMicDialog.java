package sortmic;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.room.ui2.SortMicAdapter;

/**
 * The mic queue sheet: each row's agree or reject goes to its MicActionListener.
 */
public final class SortMicDialog extends BottomSheetDialogFragment {
    public interface MicActionListener extends SortMicAdapter.OnMicDecisionListener {
    }
}
