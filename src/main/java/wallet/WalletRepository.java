package wallet;

import viewmodel.BaseViewModel;

/**
 * Holds the wallet service.
 */
public final class WalletRepository extends BaseViewModel {
    public WalletApi api;
}
