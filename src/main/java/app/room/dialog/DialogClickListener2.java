/*
 * Routes one click to one of three targets chosen by an integer type fixed at construction. Type 0
 * closes a RoomChooseTimeDialog, type 1 forwards a share click from a LiveTitleView, and any other
 * type starts a recharge order for the charge selected in a RechargeDialog. The recharge path
 * shows the dialog's loading view, then hands the charge id and a callback bound to the dialog to
 * the wallet view model. It picks plain, H5 or third-party ordering by the dialog's payType and
 * the app-wide third-party config.
 */
package app.room.dialog;

import android.view.View;

import app.config.AppConfig;
import app.ktx.ViewModelExt;
import app.wallet.H5OrderCallback;
import app.wallet.OrderCallback;
import app.wallet.RechargeDialog;
import app.wallet.ThirdPartyOrderCallback;
import app.wallet.request.H5OrderTask;

import com.star.cosmo.common.bean.ThirdPartyConfig;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.room.view.title.LiveTitleView;
import com.star.cosmo.wallet.bean.ChargeList;
import com.star.cosmo.wallet.ui.WalletViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; target must be an instance of that branch's class or the cast
     * throws ClassCastException.
     */
    public final int type;

    public final Object target;

    public DialogClickListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                RoomChooseTimeDialog roomChooseTimeDialog = (RoomChooseTimeDialog) target;
                Intrinsics.checkNotNullParameter(roomChooseTimeDialog, "this$0");
                roomChooseTimeDialog.dismiss();
                return;
            case 1:
                LiveTitleView liveTitleView = (LiveTitleView) target;
                int titleCompanion = LiveTitleView.Companion;
                Intrinsics.checkNotNullParameter(liveTitleView, "this$0");
                LiveTitleView.OnItemTitleInterface onItemTitleInterface = liveTitleView.onItemTitleInterface;
                // With no title callback set, the share click is dropped silently.
                if (onItemTitleInterface != null) {
                    onItemTitleInterface.onShareClick();
                    return;
                }
                return;
            default:
                RechargeDialog rechargeDialog = (RechargeDialog) target;
                Intrinsics.checkNotNullParameter(rechargeDialog, "this$0");
                // payType 0 uses the plain order; any other value goes through the third-party
                // config.
                if (rechargeDialog.payType == 0) {
                    LoadingViewKt.toggleVisibility(rechargeDialog.getLoadingView(), true);
                    WalletViewModel viewModel = rechargeDialog.getViewModel();
                    ChargeList.Charge charge = rechargeDialog.selectedCharge;
                    // selectedCharge must be set before the pay button is clicked; a null here
                    // throws NullPointerException after the loading view is already shown.
                    Intrinsics.checkNotNull(charge);
                    viewModel.createOrder(charge.getId(), null, new OrderCallback(rechargeDialog));
                    return;
                } else {
                    ThirdPartyConfig thirdPartyConfig = AppConfig.thirdPartyConfig;
                    if (thirdPartyConfig != null) {
                        if (thirdPartyConfig.isH5Pay()) {
                            LoadingViewKt.toggleVisibility(rechargeDialog.getLoadingView(), true);
                            WalletViewModel h5ViewModel = rechargeDialog.getViewModel();
                            ChargeList.Charge charge2 = rechargeDialog.selectedCharge;
                            Intrinsics.checkNotNull(charge2);
                            int chargeId = charge2.getId();
                            H5OrderCallback h5OrderCallback = new H5OrderCallback(rechargeDialog);
                            h5ViewModel.getClass();
                            // The order runs as a coroutine launched on the view model, passing
                            // the charge id, a fixed 3 and the H5 callback.
                            ViewModelExt.launch(h5ViewModel, (scope, c) -> new H5OrderTask(h5ViewModel, chargeId, 3, h5OrderCallback).run(c));
                            return;
                        }
                        LoadingViewKt.toggleVisibility(rechargeDialog.getLoadingView(), true);
                        WalletViewModel thirdPartyViewModel = rechargeDialog.getViewModel();
                        ChargeList.Charge charge3 = rechargeDialog.selectedCharge;
                        Intrinsics.checkNotNull(charge3);
                        thirdPartyViewModel.createThirdPartyOrder(charge3.getId(), null, new ThirdPartyOrderCallback(rechargeDialog));
                        return;
                    } else {
                        // Reached when AppConfig.thirdPartyConfig was never set; throws
                        // UninitializedPropertyAccessException instead of ordering.
                        Intrinsics.throwUninitializedPropertyAccessException("thirdPartyConfig");
                        throw null;
                    }
                }
        }
    }
}
