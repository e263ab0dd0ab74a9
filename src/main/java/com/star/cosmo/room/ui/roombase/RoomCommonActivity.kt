package com.star.cosmo.room.ui.roombase

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import app.room.gift.RoomManager
import app.room.ui.InjectedActivity
import cn.symx.yuelv.R
import floatwindow.FloatWindowTask

/** The room activity (route /module_room/RoomCommonActivity, extra extraRoomId): hosts the room screen. */
class RoomCommonActivity : InjectedActivity<ViewBinding, RoomCommonViewModel>() {

    override fun createBinding(): ViewBinding {
        val root = LayoutInflater.from(this).inflate(R.layout.room_activity_room, null) as FrameLayout
        return ViewBinding { root }
    }

    override fun ViewBinding.initView() {
        if (supportFragmentManager.findFragmentById(R.id.roomContainer) == null) {
            val fragment = RoomCommonFragment()
            fragment.arguments = bundleOf(EXTRA_ROOM_ID to intent.getIntExtra(EXTRA_ROOM_ID, 0))
            supportFragmentManager.beginTransaction().replace(R.id.roomContainer, fragment).commitNow()
        }
    }

    /** Another screen comes over the room screen while the user stays in the room: it gets the floating window. */
    override fun onPause() {
        super.onPause()
        if (!isFinishing) FloatWindowTask(RoomManager.instanceHolder.getInstance(), 1).run()
    }

    companion object {
        const val PATH = "/module_room/RoomCommonActivity"
        const val EXTRA_ROOM_ID = "extraRoomId"
    }
}
