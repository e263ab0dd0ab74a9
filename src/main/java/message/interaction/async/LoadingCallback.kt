package message.interaction.async

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.message.data.bean.MomentsDetails
import com.star.cosmo.message.ui.interaction.SystemMessageFragment
import router.ARouterNavigator
import toast.ToastUtil

/**
 * The answer to a message's moment: closes the loading dialog, then opens the moment on the
 * comment screen (route "/module_square/CommentActivity", the moment in the extra "moments"), or shows
 * the server's message.
 */
class LoadingCallback(
    private val fragment: SystemMessageFragment,
    private val loading: LoadingWeakReference,
) : LiveRequestCallback<MomentsDetails>(fragment) {
    override fun onSuccessful(response: BaseResponse<MomentsDetails>) {
        loading.dismiss()
        val moment = response.data
        if (response.code != 200 || moment == null) {
            ToastUtil.show(response.msg)
            return
        }
        ARouterNavigator.build("/module_square/CommentActivity")
            .withSerializable("moments", moment)
            .navigation(fragment.requireActivity())
    }

    override fun onFailure(throwable: Throwable) {
        super.onFailure(throwable)
        loading.dismiss()
        ToastUtil.show("网络异常")
    }
}
