package app.wallet;

/**
 * The answer to a recharge's H5 order, as OrderCallback.
 */
public final class H5OrderCallback extends OrderCallback {
    public H5OrderCallback(RechargeDialog dialog) {
        super(dialog);
    }
}
