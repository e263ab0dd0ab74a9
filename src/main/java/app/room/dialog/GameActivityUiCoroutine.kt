/*
 * Applies a game activity response to the purchase dialog. The loading dialog is dismissed first,
 * so it closes on success and failure alike. On code 200 with data, the bean is stored and the
 * goods image, price and fixed labels are filled; otherwise the response message is toasted.
 */
package app.room.dialog

import coil.load
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.room.bean.GameActBean

fun gameActivityUiCoroutine(
    loadingDialog: LoadingWeakReference,
    resp: BaseResponse<GameActBean>?,
    dialog: GameBoxPurchaseCoinDialog
) {
    loadingDialog.dismiss()
    when {
        resp?.code == 200 && resp.data != null -> {
            // The !! cannot throw here because the branch condition already checked data for null.
            val data = resp.data!!
            dialog.gameActBean = data
            with(dialog.binding) {
                ivGoods.load(data.goods_list.goods_image)
                tvPrice.text = data.goods_list.price.toString()
                tvCount1.text = "x1"
                tvName.text = "宝箱钥匙"
                tvCount2.text = "x1"
            }
        }

        else -> ToastUtil.show(resp?.msg)
    }
}
