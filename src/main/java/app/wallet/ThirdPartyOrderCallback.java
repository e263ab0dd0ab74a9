package app.wallet;

/**
 * The answer to a recharge's third-party order, as OrderCallback.
 */
public final class ThirdPartyOrderCallback extends OrderCallback {
    public ThirdPartyOrderCallback(RechargeDialog dialog) {
        super(dialog);
    }
}
