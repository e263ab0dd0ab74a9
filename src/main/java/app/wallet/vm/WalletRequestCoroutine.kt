package app.wallet.vm

import com.star.cosmo.wallet.ui.WalletViewModel

/** A real-money pay request of [payType]: it answers unpaid (WalletViewModel.createOrder). */
class WalletRequestCoroutine(private val viewModel: WalletViewModel, private val payType: Int, private val callback: (Boolean) -> Unit) {
    suspend fun run() = viewModel.createOrder(payType, null, callback)
}
