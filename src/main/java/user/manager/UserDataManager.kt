package user.manager

import android.util.LruCache
import androidx.lifecycle.MutableLiveData
import app.room.dialog.RoomCommonRepository
import com.star.cosmo.common.ktx.executeRequest
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.AppContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The users met in rooms: their voice-room infos merged with the profiles the server answers
 * (BatchUsersFetch), kept in userCache.
 */
class UserDataManager {
    @JvmField
    val userCache = LruCache<String, TRTCVoiceRoomDef.UserInfo>(500)
    @JvmField
    val userInfoMap: MutableMap<String, TRTCVoiceRoomDef.UserInfo> = mutableMapOf()
    @JvmField
    val userInfoLiveData = MutableLiveData<List<TRTCVoiceRoomDef.UserInfo>>()

    /** The last users fetched (the same live data as userInfoLiveData). */
    @JvmField
    val userList: MutableLiveData<List<TRTCVoiceRoomDef.UserInfo>> = userInfoLiveData

    /**
     * Hands the infos of the users to the callback on the main thread: from the cache when all are
     * there and refresh is false, else fetched.
     */
    fun loadUsers(
        userIds: List<String>,
        callback: ((List<TRTCVoiceRoomDef.UserInfo>) -> Unit)?,
        refresh: Boolean
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            val cached = userIds.mapNotNull { userCache.get(it) }
            if (!refresh && cached.size == userIds.size) {
                callback?.invoke(cached)
                return@launch
            }
            BatchUsersFetch(this@UserDataManager, userIds, mutableListOf()) { users ->
                users.forEach { userCache.put(it.userId, it) }
                callback?.invoke(users)
            }.fetch()
        }
    }

    /** The server's profiles of the users, by user id (null when the request fails). */
    suspend fun fetchNetworkUserData(userIds: List<String>): Map<String, NetUserData>? {
        val response = executeRequest {
            val body = JSONObject().put("user_ids", JSONArray(userIds))
            RoomCommonRepository(AppContext.context).api?.getUserInfoList(RoomCommonRepository.toRequestBody(body))
        }
        if (response?.code != 200) return null
        return response.data?.associateBy { it.user_id.orEmpty() }
    }

    companion object {
        @Volatile
        private var instance: UserDataManager? = null

        fun getInstance(): UserDataManager = instance ?: synchronized(this) {
            instance ?: UserDataManager().also { instance = it }
        }

        /** The signed-in user as a voice-room user. */
        fun getSelfInfo(): TRTCVoiceRoomDef.UserInfo {
            val user = UserManager.getInstance().getLoginUserInfo()?.userInfo
            return TRTCVoiceRoomDef.UserInfo().apply {
                userId = user?.user_id?.toString()
                userName = user?.nick_name
                userAvatar = user?.avatar
            }
        }
    }
}
