package app.wallet.dialog;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.wallet.ui.WalletViewModel;

/**
 * The wallet sheet: its pay request's state (0 while unpaid, 1 paid) over the wallet's view model.
 */
public final class WalletSheetDialog extends BottomSheetDialogFragment {
    public int state;

    public final void updateState(int state) {
        this.state = state;
    }

    public final WalletViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(WalletViewModel.class);
    }
}
