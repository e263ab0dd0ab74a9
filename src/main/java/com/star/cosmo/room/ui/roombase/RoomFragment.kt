package com.star.cosmo.room.ui.roombase

import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import app.room.ui.InjectedRoomFragment
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import router.ARouterNavigator

/**
 * Base of the room screen: the room it shows (argument extraRoomId), the voice room and the
 * activity's shared room state. When the room is left for another (roomToken set), that room opens
 * as this screen goes.
 */
abstract class RoomFragment : InjectedRoomFragment<ViewBinding, RoomBaseViewModel>() {
    /** The room to open next and its entry token. */
    @JvmField
    var roomToken: Pair<Int, String>? = null

    private val sharedRoomState: RoomCommonViewModel by activityViewModels()

    fun getRoomViewModel(): RoomCommonViewModel = sharedRoomState

    fun getRoomId(): Int = requireArguments().getInt(RoomCommonActivity.EXTRA_ROOM_ID)

    fun getApi(): TRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(requireContext())

    override fun onDestroy() {
        super.onDestroy()
        roomToken?.let { ARouterNavigator.build(RoomCommonActivity.PATH).withInt(RoomCommonActivity.EXTRA_ROOM_ID, it.first).navigation() }
    }
}
