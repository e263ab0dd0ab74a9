package app.wallet;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.LoadingWeakReference;
import com.star.cosmo.wallet.bean.ChargeList;
import com.star.cosmo.wallet.ui.WalletViewModel;

/**
 * The recharge sheet: the picked charge, the pay type (0 the app's own order) and the loading view its orders show.
 */
public final class RechargeDialog extends BottomSheetDialogFragment {
    public int payType;
    public ChargeList.Charge selectedCharge;
    private LoadingWeakReference loadingView;

    public final LoadingWeakReference getLoadingView() {
        if (loadingView == null) loadingView = LoadingViewKt.loadingDialog(this, null);
        return loadingView;
    }

    public final WalletViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(WalletViewModel.class);
    }
}
