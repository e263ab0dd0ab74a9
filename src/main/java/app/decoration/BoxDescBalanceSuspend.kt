/*
 * Fetches the user's balance through the repository's API and shows the spendable amount in the
 * dialog's text view: balances sends an empty JSON body, and loadBalance either writes the number
 * or toasts the response message.
 */
package app.decoration

import app.room.dialog.RoomCommonRepository
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.mine.ui.decoration.BoxDescDialog
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import toast.ToastUtil

suspend fun RoomCommonRepository.balances(json: JSONObject) = executeRequest {
    val mineApi = api ?: return@executeRequest null
    mineApi.getBalance(json.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
}

suspend fun BoxDescDialog.loadBalance() {
        val response = repository?.balances(JSONObject())


        if (response != null && response.code == 200) {
            val gold = response.data?.diamond ?: 0L
            val frozen = response.data?.freeze_diamond ?: 0L
            // Spendable amount is diamond minus freeze_diamond, each missing field read as 0: 500
            // and 120 show 380; past 99999999 the text shrinks to size 10.
            val diamond = gold - frozen
            if (diamond > 99999999) {
                tvDiamond.setTextSize(10f)
            }
            tvDiamond.text = diamond.toString()

        } else {
            ToastUtil.show(response?.msg)
        }
    }
