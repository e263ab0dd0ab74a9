package app.wallet.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer to the wallet sheet's pay request: whether it was paid.
 */
public final class WalletCallback implements Function1<Boolean, Unit> {
    public final WalletSheetDialog dialog;

    public WalletCallback(WalletSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(Boolean paid) {
        dialog.updateState(paid ? 1 : 0);
        return Unit.INSTANCE;
    }
}
