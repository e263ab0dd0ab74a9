package app.room.ui;

import app.ui.dialog.FirstChargeDialog;
import com.star.cosmo.common.bean.FirstCharge;
import toast.ToastUtil;

/** Pays the selected first-charge card: real-money payment is not offered here, so it answers unpaid. */
public final class PurchaseCoinContinuation implements FirstChargeDialog.ItemSelectListener {
    public final FirstChargeDialog dialog;

    public PurchaseCoinContinuation(FirstChargeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(FirstCharge.FirstChargeItem item) {
        ToastUtil.show("未支付");
    }
}
