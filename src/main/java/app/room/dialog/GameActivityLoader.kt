/*
 * Fetches the activity for the dialog's type from its repository. On the main thread it then
 * dismisses the loading indicator and either toasts the error or stores the result and fills the
 * goods name, image and price views.
 */
package app.room.dialog

import coil.load
import com.star.cosmo.common.ktx.LoadingWeakReference
import toast.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GameActivityLoader(
    private val owner: GamePurchaseCoinDialog,
    private val loading: LoadingWeakReference
) {
    suspend fun run() {
        val dialog = owner
        val response = dialog.repository?.getActivity(dialog.type)
        // Only the view work is switched to the main thread; the fetch runs in the caller's
        // context.
        withContext(Dispatchers.Main) {
            loading.dismiss()
            if (response == null || response.code != 200 || response.data == null) {
                ToastUtil.show(response?.msg)
                return@withContext
            }

            val data = response.data!!
            dialog.mGameActBean = data
            dialog.binding.tvGoodsName.setText(data.goods_list.goods_name)
            dialog.binding.ivGoods.load(data.goods_list.animation_path)
            dialog.binding.tvPrice.text = data.goods_list.price.toString()
        }
    }
}
