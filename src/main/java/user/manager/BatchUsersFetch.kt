/*
 * Gets profile data for a list of user IDs from two sources: a network lookup through
 * UserDataManager and the TRTC voice room user list. It then writes the non-empty network fields
 * over each voice room UserInfo. The two lookups run one after the other. The voice room result
 * decides which users appear, and the network data only adds to them. Each merged entry goes into
 * the manager's userInfoMap and onto the caller's userInfos list, and only then are the LiveData
 * and the callback updated on the main thread.
 */
package user.manager

import android.util.Log
import com.star.cosmo.common.ktx.isNotNullOrNotEmpty
import com.star.cosmo.common.ktx.toJson
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import me.AppContext
import org.json.JSONObject

class BatchUsersFetch(
    private val manager: UserDataManager,
    private val userIds: List<String>,
    private val userInfos: MutableList<TRTCVoiceRoomDef.UserInfo>,
    private val callback: ((List<TRTCVoiceRoomDef.UserInfo>) -> Unit)?
) {

    suspend fun fetch() {
        val userDataMap = coroutineScope {
            // The async is awaited at once, so the two lookups never overlap; a null result means
            // no network fields are merged.
            async { manager.fetchNetworkUserData(userIds) }.await()
        }

        val imUserData: List<TRTCVoiceRoomDef.UserInfo> = coroutineScope {
            async {
                // Turns the callback API into a suspending value. Any non-zero code completes with
                // an empty list, so a failed lookup gives no users instead of throwing.
                val deferred = CompletableDeferred<List<TRTCVoiceRoomDef.UserInfo>>()
                TRTCVoiceRoom.sharedInstance(AppContext.get()).getUserInfoList(userIds, object : TRTCVoiceRoomCallback.UserListCallback {
                    override fun onCallback(code: Int, msg: String?, list: List<TRTCVoiceRoomDef.UserInfo>) {
                        if (code == 0) {
                            deferred.complete(list) // 将结果传回协程
                        } else {
                            deferred.complete(emptyList()) // 处理错误情况
                        }
                    }
                })
                deferred.await()
            }.await()
        }

        Log.d("UserDataManager", "network data ${userDataMap?.toJson()} , im data ${imUserData.toJson()}")

        // 合并数据，更新用户信息映射
        imUserData.forEach { userInfo ->
            userDataMap?.let {data ->
                val networkData = data[userInfo.userId]
                networkData?.let {
                    if (it.enter_room_hide.isNotNullOrNotEmpty()){
                        // Stored under "profile" as the bytes of a JSON object like
                        // {"enter_room_status": value}.
                        val profileJson = JSONObject()
                        profileJson.put("enter_room_status",it.enter_room_hide)
                        userInfo.customInfo["profile"] = profileJson.toString().toByteArray()
                        Log.d("UserDataManager", "enter_room_hide has data: " + it.enter_room_hide)
                    }
                    if (it.live_level.isNotNullOrNotEmpty()){
                        userInfo.customInfo["level"] = it.live_level!!.toByteArray()
                        // Unix time in seconds one hour ahead, e.g. now 1,700,000,000 gives
                        // 1,700,003,600. UserAct below uses the same formula.
                        userInfo.customInfo["IsActive"] = (System.currentTimeMillis()/1000 +3600).toString().toByteArray()
                        Log.d("UserDataManager", "live_level has data: " + it.live_level)
                    }
                    if (it.user_avatar.isNotNullOrNotEmpty()){
                        userInfo.userAvatar = it.user_avatar
                        Log.d("UserDataManager", "user_avatar has data: " + it.user_avatar)
                    }
                    if (it.user_level.isNotNullOrNotEmpty()){
                        userInfo.userLevel = it.user_level!!.toInt()
                        userInfo.customInfo["UserAct"] = (System.currentTimeMillis()/1000 + 3600).toString().toByteArray()
                        Log.d("UserDataManager", "user_level has data: " + it.user_level)
                    }
                    if (!it.user_mall.isNullOrEmpty()){
                        userInfo.customInfo["UserMall"] = it.user_mall.toJson().toByteArray()
                        Log.d("UserDataManager","user_mall has data: " + it.user_mall)
                    }
                    if (it.user_name.isNotNullOrNotEmpty()){
                        userInfo.userName = it.user_name
                        Log.d("UserDataManager", "user_name has data: " + it.user_name)
                    }
                    Log.d("UserDataManager", "update data from network " + it.toJson() + " " + userInfo.toJson())
                }
            }
            // Users missing from the network map are still stored, with their voice room data
            // unchanged.
            manager.userInfoMap[userInfo.userId] = userInfo
            userInfos.add(userInfo)
        }
        // 在主线程中更新UI
        withContext(Dispatchers.Main) {
            // Each toList call makes a new list, so the LiveData and the callback get separate
            // lists.
            manager.userInfoLiveData.value = imUserData.toList()
            callback?.invoke(imUserData.toList())
            Log.d("UserDataManager", "finish get network&im data " + imUserData.toJson())
        }
    }
}
