package app.room.dialog

import android.view.View
import coil.load
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.GameBoxBean
import com.star.cosmo.room.bean.GameConfigBean
import org.json.JSONObject
import toast.ToastUtil

/** The game box of the activity (its box keys and top rewards); null without an API service. */
class GameBoxRequest(private val requestClient: RoomCommonRepository, private val params: JSONObject) {
    suspend operator fun invoke(): BaseResponse<GameBoxBean>? =
        requestClient.api?.gameBox(requestClient.toRequestBody(params))
}

/** The user's game box status (whether he is hidden from the activity rank); null without an API service. */
class GameBoxStatusRequest(private val requestClient: RoomCommonRepository, private val params: JSONObject) {
    suspend operator fun invoke(): BaseResponse<GameConfigBean>? =
        requestClient.api?.gameBoxStatus(requestClient.toRequestBody(params))
}

/** Shows the key count and the top reward images of the game box, or the server message. */
fun GameBoxDialog.showGameBox(ret: BaseResponse<GameBoxBean>?) {
    val data = ret?.data
    if (ret?.code != 200 || data == null) {
        ToastUtil.show(ret?.msg)
        return
    }
    binding.tvKeyCount.text = data.key_num.toString()
    listOf(binding.topImage1, binding.topImage2, binding.topImage3).forEachIndexed { i, image ->
        val url = data.top_images?.getOrNull(i)
        image.visibility = if (url == null) View.GONE else View.VISIBLE
        if (url != null) image.load(url)
    }
}
