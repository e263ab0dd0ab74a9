/*
 * A bottom sheet for a room box-opening game: it draws the box art, loads the game status when it
 * resumes, and opens 1, 10 or 100 boxes against the key count on screen. Two switches are here
 * too: a saved MMKV flag that picks the opening path, and a rank-hiding toggle. The lifecycle
 * order matters: onCreate makes the repository and registers for BoxKeyEvent, onCreateView sets
 * binding, onViewCreated reads roomId and actId, and onResume only then sends actId in the status
 * request. Results return from the IO dispatcher to Main before any view is touched.
 */
package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding2.GameBoxBinding
import toast.ToastUtil
import oe.ViewUtils
import coil.load
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.event.BoxKeyEvent
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.loadingDialog
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import ui.home.SearchClickListener
import ui.home.WebClickListener

class GameBoxDialog() : BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    val videoUrl = "https://cos.media-cdn.example/temp/video.mp4"
    val backgroundUrl = "https://cos.media-cdn.example/temp/room_game_box_bg.webp"
    /**
     * Read from the "act" argument and sent as the activity id in every request below.
     */
    var actId = 0
    lateinit var binding: GameBoxBinding
    var roomId = 0
    val slotCount = 8
    /**
     * Set in openBox so that further taps show a wait message instead of starting a second
     * opening.
     */
    var requesting = false


    /**
     * Stays null until onCreate runs; every request goes through repository?.let, so a null
     * repository yields a null result instead of a call.
     */
    var repository: RoomCommonRepository? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the dialog is built, so the transparent bottom-sheet theme takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, cn.symx.yuelv.R.style.room_transparent_AppBottomSheet)
        EventBus.getDefault().register(this)
        repository = RoomCommonRepository(requireContext())
    }

    fun updateAnimationSwitch() {
        val mmkv = MMKV.defaultMMKV()
        // When this saved flag is true, the switch shows the off image, and openBox takes the path
        // without animation.
        if (mmkv.decodeBool("enable.game.box.animation", false)) {
            binding.swAnim.load(cn.symx.yuelv.R.mipmap.room_game_off_bg)
        } else {
            binding.swAnim.load(cn.symx.yuelv.R.mipmap.room_game_on_bg)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, cn.symx.yuelv.R.layout.room_dialog_game_box, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Each resume shows the loading dialog and refreshes the status again; the dialog is handed to
     * catchCoroutine along with the request.
     */
    override fun onResume() {
        super.onResume()
        val loading = loadingDialog("加载中...")
        loading.show()
        CoroutineScope(Dispatchers.IO).launch {
            catchCoroutine("GameBoxDialog", loading) { requestGameBoxStatus() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt gives 0 for a missing key, and a missing bundle also falls back to 0.
        roomId = arguments?.getInt("roomId") ?: 0
        actId = arguments?.getInt("act") ?: 0
        updateAnimationSwitch()
        // Starts the centre image on the box's first frame.
        setFrameImage(binding.ivCenter2, false)
        CoroutineScope(Dispatchers.IO).launch { initData(this@GameBoxDialog) }
        binding.ivBg.load(backgroundUrl)
        binding.iv1.load(cn.symx.yuelv.R.mipmap.room_game_box_btn_1)
        binding.iv10.load(cn.symx.yuelv.R.mipmap.room_game_box_btn_10)
        binding.iv100.load(cn.symx.yuelv.R.mipmap.room_game_box_btn_100)

        binding.btnSearch.setOnClickListener(SearchClickListener(this, 1))
        binding.swRank.setOnClickListener { CoroutineScope(Dispatchers.IO).launch { switchHideRank() } }
        binding.swAnim.setOnClickListener {
            val mmkv = MMKV.defaultMMKV()
            // Flips the stored flag, then redraws the switch to match it.
            mmkv.encode("enable.game.box.animation", !mmkv.decodeBool("enable.game.box.animation", false))
            updateAnimationSwitch()
        }
        binding.iv1.setOnClickListener { openBox(1) }
        binding.iv10.setOnClickListener { openBox(10) }
        binding.iv100.setOnClickListener { openBox(100) }
        binding.btnWeb.setOnClickListener(WebClickListener(this, 1))
    }

    /**
     * Delivered on the main thread; the request is moved to IO so the network call does not block
     * the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBoxKeyEvent(boxKeyEvent: BoxKeyEvent) {
        CoroutineScope(Dispatchers.IO).launch {
            requestGameBox()
        }
    }

    suspend fun requestGameBox() {
        val ret = repository?.let { executeRequest { GameBoxRequest(it, JSONObject().put("activity_id", actId))() } }
        withContext(Dispatchers.Main) { showGameBox(ret) }
    }

    suspend fun requestGameBoxStatus(): Any? {
        val ret = repository?.let { executeRequest { GameBoxStatusRequest(it, JSONObject().put("act_id", actId))() } }
        // The status response is handed on the main thread to GetUserIsHideRankCoroutine, and
        // whatever that returns is the result here.
        return withContext(Dispatchers.Main) { GetUserIsHideRankCoroutine(ret, this@GameBoxDialog, null).invokeSuspend(Unit) }
    }

    /**
     * Despite its name, this sends HideActivityRankRequest with act_id and passes the response to
     * HideActivityRankCoroutine on Main.
     */
    suspend fun requestGameBoxReward(): Any? {
        val ret = repository?.let {
            executeRequest {
                HideActivityRankRequest(
                    it,
                    JSONObject().put("act_id", actId)
                )()
            }
        }
        return withContext(Dispatchers.Main) { HideActivityRankCoroutine(ret, this@GameBoxDialog, null).invokeSuspend(Unit) }

    }

    // The "off" image is shown while the switch is enabled
    fun updateRankSwitch(enabled: Boolean) {
        if (enabled) {
            binding.swRank.load(cn.symx.yuelv.R.mipmap.room_game_off_bg)
        } else {
            binding.swRank.load(cn.symx.yuelv.R.mipmap.room_game_on_bg)
        }
    }

    /**
     * The key count on screen is the gate. For example, with "7" shown, a tap on the 10 button is
     * refused and ShowCenterImageRunnable is posted after 500 ms, while a tap on 1 goes ahead.
     */
    fun openBox(count: Int) {
        if (requesting) {
            ToastUtil.show("请稍后，正在获取宝盒")
            return
        }
        // Empty text means the status has not loaded yet.
        if (binding.tvKeyCount.text.isNullOrEmpty()) {
            ToastUtil.show("正在初始化游戏")
            return
        }
        if (count > binding.tvKeyCount.text.toString().toInt()) {
            ToastUtil.show("宝箱钥匙不足")
            binding.root.postDelayed(ShowCenterImageRunnable(this), 500L)
            return
        }
        requesting = true
        // Resets the centre image to the first frame before either opening path runs.
        setFrameImage(binding.ivCenter2, false)
        if (MMKV.defaultMMKV().decodeBool("enable.game.box.animation", false)) {
            CoroutineScope(Dispatchers.IO).launch { startOpenBoxWithOutAnim(count) }
        } else {
            CoroutineScope(Dispatchers.IO).launch { OpenBoxAnimCoroutine(this@GameBoxDialog, count).run { openBoxWithAnim() } }
        }
    }

    /**
     * Makes the view visible as well, since other code may have hidden it.
     */
    fun setFrameImage(view: ImageView, last: Boolean) {
        ViewUtils.setVisible(view, true)
        if (last) {
            view.load(cn.symx.yuelv.R.mipmap.room_game_box_last_frame)
        } else {
            view.load(cn.symx.yuelv.R.mipmap.room_game_box_first_frame)
        }
    }

}
