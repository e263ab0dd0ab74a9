package com.star.cosmo.wallet.ui;

import androidx.appcompat.app.AppCompatActivity;

/** The wallet screen (route "/module_wallet/WalletActivityV2", not registered): only what its listeners call. */
public final class WalletActivityV2 extends AppCompatActivity {
}
