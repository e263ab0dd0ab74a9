package com.star.cosmo.wallet.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import viewmodel.BaseViewModel;
import wallet.WalletRepository;

/**
 * View model of the wallet screens.
 */
public final class WalletViewModel extends BaseViewModel {
    public final WalletRepository repository;

    public WalletViewModel(WalletRepository repository) {
        this.repository = repository;
    }

    /** A real-money order of the charge: recharge is not offered here, so it answers unpaid. */
    public final void createOrder(int chargeId, String coupon, Function1<? super Boolean, Unit> callback) {
        callback.invoke(false);
    }

    public final void createThirdPartyOrder(int chargeId, String coupon, Function1<? super Boolean, Unit> callback) {
        createOrder(chargeId, coupon, callback);
    }
}
