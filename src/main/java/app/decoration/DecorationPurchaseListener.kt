package app.decoration

import androidx.lifecycle.lifecycleScope
import app.ui.dialog.PurchaseBottomSheet
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.launch
import toast.ToastUtil

/**
 * Buys the goods at [position] of the page's list when the purchase sheet is confirmed
 * (v1/goods/buy); the server's message shows when the buy is refused.
 */
class DecorationPurchaseListener(
    private val fragment: DecorationListFragment,
    private val position: Int
) : PurchaseBottomSheet.ConfirmListener {
    override fun confirm() {
        val viewModel = fragment.`viewModel$delegate`.value as DecorationViewModel
        val callback = object : LiveRequestCallback<Empty>(fragment) {
            override fun onSuccessful(response: BaseResponse<Empty>) {
                ToastUtil.show(if (response.code == 200) "购买成功" else response.msg)
            }

            override fun onFailure(throwable: Throwable) {
                ToastUtil.show("网络异常")
            }
        }
        val goodsId = fragment.items[position].id
        fragment.lifecycleScope.launch { BuyGoodsCoroutine(viewModel, goodsId, callback).run() }
    }
}
