package app.wallet;

import com.star.cosmo.common.ktx.LoadingViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer to a recharge order: the loading view the order showed goes; nothing is paid here.
 */
public class OrderCallback implements Function1<Boolean, Unit> {
    public final RechargeDialog dialog;

    public OrderCallback(RechargeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(Boolean paid) {
        LoadingViewKt.toggleVisibility(dialog.getLoadingView(), false);
        return Unit.INSTANCE;
    }
}
