/*
 * Drives the voice room's shared audio player from a list screen. A tapped row is reported to the
 * view model, this activity registers as the observer under MUSIC_ID, and the piece starts from
 * its url; the play button pauses or resumes that same id. The player's callbacks feed the view
 * model, whose live data updates the title, the play label and the time text. The observer is
 * detached in onDestroy.
 */
package com.star.cosmo.room.ui.music

import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding2.MusicRoomBinding
import app.room.dialog.RoomCommonRepository
import app.room.dialog.musicListCoroutine
import app.room.gift.RoomManager
import cn.symx.yuelv.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.MusicBean
import com.tencent.liteav.audio.TXAudioEffectManager
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import kotlinx.coroutines.launch
import music.Hilt_UploadMusicRoomActivity
import org.json.JSONObject

/**
 * The room's music (route /module_room/MusicRoomActivity, from the room settings' 音乐): the room's list
 * (musicListCoroutine); a piece picked plays as the voice room's background music, whose reports reach the
 * view model through its MusicPlayerListener calls: the piece, playing or paused, position and duration.
 */
class MusicRoomActivity : Hilt_UploadMusicRoomActivity(), TXAudioEffectManager.TXMusicPlayObserver {
    /**
     * Each row shows only the piece's name.
     */
    private val adapter = object : BaseQuickAdapter<MusicBean.Music, BaseViewHolder>(R.layout.room_item_music) {
        override fun convert(holder: BaseViewHolder, item: MusicBean.Music) {
            holder.setText(R.id.tv_name, item.name)
        }
    }
    /**
     * Looked up from the shared voice room instance on every access rather than kept in a field.
     */
    private val player: TXAudioEffectManager get() = TRTCVoiceRoom.sharedInstance(this).audioEffectManager

    override fun createBinding(): ViewBinding {
        val root = LayoutInflater.from(this).inflate(R.layout.room_activity_music, null)
        // The binding is built by hand from the inflated root and its fl_value child.
        return MusicRoomBinding(root, root.findViewById(R.id.fl_value))
    }

    override fun ViewBinding.initView() {
        val list = root.findViewById<RecyclerView>(R.id.rv_list)
        list.layoutManager = LinearLayoutManager(this@MusicRoomActivity)
        list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            getViewModel().onMusicSelected(adapter.getItem(position))
            // The observer is set before playback starts, so the start and progress callbacks for
            // this id reach this activity.
            player.setMusicObserver(MUSIC_ID, this@MusicRoomActivity)
            player.startPlayMusic(TXAudioEffectManager.AudioMusicParam(MUSIC_ID, adapter.getItem(position).url))
        }
        root.findViewById<TextView>(R.id.tv_play).setOnClickListener {
            // The string "onStart" is the only playing state; any other value, null included,
            // counts as not playing.
            if (getViewModel().statusLiveData.value == "onStart") {
                player.pausePlayMusic(MUSIC_ID)
                getViewModel().onPause()
            } else if (getViewModel().currentMusicLiveData.value != null) {
                // Resuming needs a piece that was picked; with none, the tap does nothing.
                player.resumePlayMusic(MUSIC_ID)
                getViewModel().onStart()
            }
        }
    }

    override fun observeData() {
        val vm = getViewModel()
        vm.musicListLiveData.observe(this) { adapter.setList(it) }
        vm.currentMusicLiveData.observe(this) { mBinding.root.findViewById<TextView>(R.id.tv_music).text = it.name }
        vm.statusLiveData.observe(this) {
            mBinding.root.findViewById<TextView>(R.id.tv_play).setText(if (it == "onStart") R.string.room_music_pause else R.string.room_music_play)
        }
        // Position and duration redraw the same text, each time reading the other's latest value.
        vm.positionLiveData.observe(this) { showTime() }
        vm.durationLiveData.observe(this) { showTime() }
    }

    override fun onLoadData() {
        val repository = RoomCommonRepository(this)
        val roomId = RoomManager.instanceHolder.getInstance().roomInfo?.room_id ?: 0
        lifecycleScope.launch {
            // The list is passed on only when both the answer and its data are non-null. Room id 0
            // is sent when there is no room info.
            executeRequest { musicListCoroutine(repository, JSONObject().put("room_id", roomId)) }?.data?.let { getViewModel().onMusicListLoaded(it) }
        }
    }

    private fun showTime() {
        val vm = getViewModel()
        mBinding.root.findViewById<TextView>(R.id.tv_time).text = "${time(vm.positionLiveData.value)} / ${time(vm.durationLiveData.value)}"
    }

    /**
     * Turns milliseconds into mm:ss. For example, 125400 ms is 125 s, shown as 02:05. Null counts
     * as 0 (00:00), and minutes are not capped: 3725 s shows as 62:05.
     */
    private fun time(ms: Long?): String = (ms ?: 0).div(1000).let { "%02d:%02d".format(it / 60, it % 60) }

    override fun onStart(id: Int, errCode: Int) {
        // A non-zero error code at start is shown as paused.
        if (errCode == 0) getViewModel().onStart() else getViewModel().onPause()
    }

    override fun onPlayProgress(id: Int, curPtsMS: Long, durationMS: Long) {
        // Position and duration are both reported on every progress tick.
        getViewModel().onPositionChanged(curPtsMS)
        getViewModel().onDurationChanged(durationMS)
    }

    override fun onComplete(id: Int, errCode: Int) {
        // Completion marks the piece done and then paused, so the button offers play again.
        getViewModel().onComplete()
        getViewModel().onPause()
    }

    override fun onDestroy() {
        // The observer is cleared so the shared player stops calling back into a destroyed
        // activity.
        player.setMusicObserver(MUSIC_ID, null)
        super.onDestroy()
    }

    companion object {
        /** The id of the background music piece in the voice room's player. */
        const val MUSIC_ID = 1
    }
}
