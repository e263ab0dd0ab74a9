package com.star.cosmo.home.ui

import androidx.lifecycle.MutableLiveData
import app.home.fragments.ApiViewModel
import app.home.fragments.RecommendHeaderFetcher
import app.home.fragments.getMyRoom
import app.home.fragments.matchRoom
import app.ktx.launch
import com.star.cosmo.common.bean.UserInfoBean
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.home.bean.PartyListBean
import com.star.cosmo.home.bean.QuickMultipleEntity
import event.UiEvent
import kotlinx.coroutines.CoroutineScope
import state.RoomState
import toast.ToastUtil
import user.manager.UserManager
import viewmodel.BaseViewModel

/**
 * View model of the home tab, one per fragment: the recommend feed (HomeFragment4), the party page
 * (HomeFragment3) and its category pages (PartyFragment).
 */
class HomeViewModel(@JvmField val repository: ApiViewModel) : BaseViewModel() {
    /** The home tab's room state (HomeFragment2). */
    @JvmField val roomState = MutableLiveData<RoomState>()

    /** One-off events of the party page. */
    @JvmField val eventData = MutableLiveData<UiEvent>()

    /** The party page: [banners (type 0), room categories (type 1)]. */
    @JvmField val homeData = MutableLiveData<List<QuickMultipleEntity>>()

    /** A page of a category's rooms: loadType 2 replaces the list, 1 appends to it. */
    @JvmField val partyData = MutableLiveData<PartyListBean>()
    @JvmField var loadType = 1

    /** The category's next page to load. */
    @JvmField var page = 1

    val mRepository: ApiViewModel get() = repository

    /** The recommend feed's next page to load (1: the first). */
    @JvmField var mRefreshCount = 1
    @JvmField val mRecommendMap = HashMap<Int, PartyListBean.RecommendItem>()

    /** The feed's header rows: the entries (type 0) and the footprints row (type 1). */
    @JvmField val mPlayList = MutableLiveData<List<QuickMultipleEntity>>()
    @JvmField val mFootprintData = MutableLiveData<List<QuickMultipleEntity>>()
    @JvmField val mRoomData = MutableLiveData<PartyListBean>()
    @JvmField val mUserInfo = MutableLiveData<UserInfoBean?>()

    /** The user's own room id for the footprints row's label (0: none). */
    @JvmField val mMyRoomData = MutableLiveData<Int>()

    /** The user's own room id after a tap on the create-room icon (0: none). */
    @JvmField val mMyRoomIdData = MutableLiveData<Int>()

    /** The room found for a header entry. */
    @JvmField val mCanEnterRoomData = MutableLiveData<PartyListBean.Room>()

    /** Posts the header rows, with the footprints as stored now. */
    fun refreshHeader() {
        @Suppress("UNCHECKED_CAST")
        launch(RecommendHeaderFetcher(this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun refreshOnResume() {
        mUserInfo.value = UserManager.getInstance().loginUserInfo?.userInfo
        launch { myRoomId()?.let { mMyRoomData.postValue(it) } }
    }

    /** The create-room icon: the user's own room, if any. */
    fun onRoomEntryClick() {
        launch { myRoomId()?.let { mMyRoomIdData.postValue(it) } }
    }

    /** A header entry (1 dating, 2 masked chat, 3 host chat): a room of that kind to join. */
    fun onRoomEntryClick(type: Int) {
        launch {
            val answer = executeRequest { repository.getApi().matchRoom(type) } ?: return@launch
            if (answer.code == 200 && answer.data != null) mCanEnterRoomData.postValue(answer.data) else ToastUtil.show(answer.msg)
        }
    }

    /** Marks the rooms that the page's recommend_list names. */
    fun handleRoomList(rooms: List<PartyListBean.Room>) {
        rooms.forEach { it.recommend = mRecommendMap.containsKey(it.room_id) }
    }

    private suspend fun myRoomId(): Int? {
        val answer = executeRequest { repository.getApi().getMyRoom() } ?: return null
        if (answer.code != 200) {
            ToastUtil.show(answer.msg)
            return null
        }
        return answer.data?.room_id ?: 0
    }
}
