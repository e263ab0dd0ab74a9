/*
 * Two coroutine bodies drive ChooseRelationDialog. One loads the couple link offers into its list.
 * The other buys the selected offer for the dialog's target user and reports the offer's name
 * through onSelected. Each shows the dialog's loading view around its request and dismisses it in
 * a finally block, so the view closes even when the request throws.
 */
package app.relation

import com.star.cosmo.common.ktx.executeRequest
import job.dataOf
import job.relationApi
import job.requestBody
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import toast.ToastUtil
import kotlin.coroutines.Continuation

/** Loads the couple link offers (v1/relation/couple/get_couple_config) into the dialog's list. */
class LoadRelationsJob(private val dialog: ChooseRelationDialog, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.loadingDialog.show()
        val offers = try {
            dataOf { relationApi().getCoupleConfig(requestBody(JSONObject())) }
        } finally {
            dialog.loadingDialog.dismiss()
        }
        // A null result leaves the list as it was.
        if (offers != null) {
            dialog.binding.rvList.adapter = dialog.listAdapter
            dialog.listAdapter.setList(offers)
        }
    }
}

/** Buys the picked couple link with the dialog's user (v1/relation/couple/buy_couple_link), then hands its name on. */
class PurchaseRelationJob(private val dialog: ChooseRelationDialog, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With nothing selected, the job ends before any loading view or request.
        val item = dialog.selectedItem ?: return
        dialog.loadingDialog.show()
        val body = requestBody(JSONObject().put("user_id", dialog.targetUserId).put("cp_id", item.id))
        val answer = try {
            executeRequest { relationApi().buyCoupleLink(body) }
        } finally {
            dialog.loadingDialog.dismiss()
        }
        if (answer?.code != 200) {
            ToastUtil.show(answer?.msg ?: "网络异常")
            return
        }
        ToastUtil.show("开通成功")
        dialog.onSelected.invoke(item.name ?: "")
        dialog.dismiss()
    }
}
