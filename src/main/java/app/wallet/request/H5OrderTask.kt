package app.wallet.request

import com.star.cosmo.wallet.ui.WalletViewModel

/** The H5 order of charge [chargeId] (pay argument [payType]): real money, it answers unpaid (WalletViewModel.createOrder). */
class H5OrderTask(private val viewModel: WalletViewModel, private val chargeId: Int, private val payType: Int, private val callback: (Boolean) -> Unit) {
    suspend fun run() = viewModel.createOrder(chargeId, null, callback)
}
