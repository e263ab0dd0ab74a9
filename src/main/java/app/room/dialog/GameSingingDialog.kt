/*
 * Bottom-sheet fragment for a points game in a room. It loads the activity config, the reward
 * rules and the user's point balance, polls three ranking lists while it lives, and sends play
 * requests that a shared redemption flow then finishes. onViewCreated reads roomId and actId from
 * the arguments, starts the reward, balance and polling requests and wires the click listeners;
 * onResume, which runs after it, reloads the config and picks the game mode. The mode field links
 * these paths: redemption picks its reward rule by it, onResume may change it and then reloads the
 * rewards, and requestPlay sends it to the server. Requests run on Dispatchers.IO and views change
 * only inside withContext(Dispatchers.Main).
 */
package app.room.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.binding2.GameSingingDialogBinding
import toast.ToastUtil
import router.ARouterNavigator
import app.config.WebUrls
import cn.symx.yuelv.R
import coil.load
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.loadSvgaFromAssets
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.bean.GamePointConfig
import com.star.cosmo.room.bean.Redemption
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.dialog.ConfirmClickListener

class GameSingingDialog: BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; the Main blocks of every coroutine here write to it, so none may run
     * before the view exists.
     */
    lateinit var binding: GameSingingDialogBinding

    /**
     * Created in onCreate; each call goes through api?., so while it is null the request is
     * skipped and its result is treated as null.
     */
    var api: RoomCommonRepository? = null
    private var roomId = 0
    /**
     * Replaced in onViewCreated from the "act" argument, so a value set on the field beforehand
     * does not survive; a missing key or missing arguments give 0.
     */
    @JvmField var actId: Int = 0
    /**
     * Stays 5 until onResume finds a room_game_mode; 6 selects the second reward rule in
     * redemption, and requestPlay sends the value to playGame.
     */
    @JvmField var mode: Int = 5

    /**
     * Set true in onResume and false only in onDestroy; the polling loop started in onViewCreated
     * checks it between its delays.
     */
    private var isVisible: Boolean = false

    /** box_point from the last config that had the intro rule, or null when none was read. */
    private var boxPoint: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.room_transparent_AppBottomSheet)
        api = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_game_singing, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The polling loop notices this only at its next check, so at most one pending delay or
        // load still runs.
        isVisible = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        isVisible = true
        val loading: LoadingWeakReference = loadingDialog("加载中...")
        loading.show()
        // This scope is not tied to the fragment lifecycle; the Main block may still run after the
        // view is gone.
        CoroutineScope(Dispatchers.IO).launch {
            val activity = executeRequest {
                api?.getRoomGameConfig(actId)
            }
            withContext(Dispatchers.Main) {
                val result = activity?.data
                // On a null or non-200 response only the loading is dismissed; the tip, label and
                // mode keep their previous values.
                if (activity?.code != 200) {
                    return@withContext loading.dismiss()
                }
                var has = false
                // Without this rule the label keeps its text, boxPoint stays as before, and the
                // tip omits the certification line.
                result?.activity_rule?.get("玩法介绍")?.let { info ->
                    boxPoint = info.getString("box_point")
                    binding.tvExchange.text = info.getString("box_point") + "个魔珠开一次奖"
                    has = true
                }
                binding.tvTip.setText(if (has) {
                    "(魔珠不足请点击购买)\n(仅限牧神认证用户参与)"
                } else {
                    "(魔珠不足请点击购买)"
                })

                // The mode comes from the first list whose first entry has a room_game_mode, in
                // this order; for example, an empty hide_activity_rank_info_list and a
                // hide_rank_info_list starting with mode 6 give 6.
                var mode = result?.hide_activity_rank_info_list?.firstOrNull()?.room_game_mode
                if (mode == null) {
                    mode = result?.hide_rank_info_list?.firstOrNull()?.room_game_mode
                }
                if (mode == null) {
                    mode = result?.score_total_rank_list?.firstOrNull()?.room_game_mode
                }
                if (mode == null) {
                    mode = result?.score_update_info_list?.firstOrNull()?.room_game_mode
                }
                if (mode == null) {
                    mode = result?.score_update_list?.firstOrNull()?.room_game_mode
                }
                if (mode == null) {
                    mode = result?.red_envelope_list?.firstOrNull()?.room_game_mode
                }
                // With no mode found the play button is hidden, but the mode field keeps its old
                // value.
                if (mode == null) {
                    binding.tvTip.setText("(暂未开启)")
                    binding.btnPlay.isVisible = false
                }
                if (mode != null && mode != this@GameSingingDialog.mode) {
                    this@GameSingingDialog.mode = mode
                    // the rewards may have been shown with the former mode's rule
                    redemption()
                }
                loading.dismiss()
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt returns 0 for a missing key; the elvis only covers null arguments.
        roomId = arguments?.getInt("roomId")?: 0
        actId = arguments?.getInt("act")?: 0
        updateAnimSwitch()
        redemption()
        balanceRefresh()
        // Waits 1 s so onResume can set isVisible first; if it has not, no polling happens. Each
        // round then runs 3 s, update list, 1 s, last list, 1 s, total list, 7 s, so about 12 s
        // plus request time, with the loads one after another.
        CoroutineScope(Dispatchers.IO).launch {
            delay(1000)
            if (!isVisible) return@launch
            while (isVisible) {
                delay(3000)
                if (!isVisible) break
                loadScoreUpdate()
                delay(1000)
                if (!isVisible) break
                loadScoreLast()
                delay(1000)
                if (!isVisible) break
                loadScoreTotal()
                delay(7000)
                if (!isVisible) break
            }
        }
        binding.btnInvite.setOnClickListener {
            val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
            builder.setMessage("确定禁用邀请吗？")

            builder.setPositiveButton("确定") { dialog, which ->
                val loading: LoadingWeakReference = loadingDialog("加载中...")
                loading.show()
                CoroutineScope(Dispatchers.IO).launch {
                    val activity: BaseResponse<Any?>? = executeRequest {
                        // Sends state 1; the toast below is the only feedback on success, and a
                        // failure just closes the loading.
                        api?.updateInviteState(1)
                    }
                    withContext(Dispatchers.Main) {
                        if (activity?.isSuccess() ?: false) {
                            ToastUtil.show("邀请已禁用")
                        }
                        loading.dismiss()
                    }
                }
            }

            builder.setNegativeButton("取消", null)

            val dialog: AlertDialog = builder.create()
            dialog.show()
        }

        binding.btnLive.setOnClickListener {
            ARouterNavigator.build("/module_room/FloatingWindowService").navigation()
        }

        binding.btnPointDetail.setOnClickListener {
            ARouterNavigator.build("/module_room/MagicPointDialog").navigation()
        }

        binding.tvExchange.setOnClickListener {
            // Reads the config cached by fetchActConfig; when nothing is cached yet the comparison
            // fails and the exchange dialog opens.
            if (CacheUtils.instance.roomGameConfig?.is_auth == 2) {
                binding.tvTip.setText("(仅限牧神认证用户参与)")
                return@setOnClickListener ToastUtil.show("该功能仅限专业认证用户使用")
            } else {
                ARouterNavigator.build("/module_room/ExchangeMoZhuDialog").navigation()
            }
        }
        binding.btnRule.setOnClickListener {
            val webViewDialog = WebViewDialog("https://assets.example/rule.html")
            webViewDialog.show(parentFragmentManager, webViewDialog.tag)
        }
        // the billboard, as app/dialog/CountClickListener kind 1 opens it
        binding.btnRank.setOnClickListener {
            val webViewDialog = WebViewDialog(WebUrls.tonality2401BillboardUrl)
            webViewDialog.show(parentFragmentManager, webViewDialog.tag)
        }

        binding.swAnim.setOnClickListener {
            val mmkv = MMKV.defaultMMKV()
            // Flips the stored flag; true makes updateAnimSwitch show the off image and makes
            // startPlay skip the SVGA.
            mmkv.encode("enable.game.animation", !mmkv.decodeBool("enable.game.animation", false))
            updateAnimSwitch()
        }

        binding.swRank.setOnClickListener(ConfirmClickListener(this, 1))

        // Both views are toggled together so that one replaces the other.
        binding.btnRankToggle.setOnClickListener {
            binding.rankLastView.toggle()
            binding.rankScoreView.toggle()
        }

        // too few chances: buy them; after a buy the balance is read again
        binding.tvTip.setOnClickListener {
            val purchaseDialog = GamePurchaseCoinDialog(actId, RedemptionRefreshLambda(this))
            purchaseDialog.show(parentFragmentManager, purchaseDialog.tag)
        }

        binding.btnPlay.setOnClickListener {
            // Play type 2 is passed straight to playGame through requestPlay.
            startPlay( 2)
        }

        binding.btnBack.setOnClickListener {
            binding.layoutResult.isVisible = false
            binding.btnRankToggle.isVisible = true
            binding.btnPlay.isVisible = true
            binding.btnPointRecord.isVisible = true
            it.isVisible = false
        }
        binding.btnPointRecord.setOnClickListener {
            ARouterNavigator.build("/module_room/MagicPointDialog").navigation()
        }
        // Restores the same three controls as btnBack, but leaves btnBack as it is.
        binding.layoutResult.setOnClickListener {
            binding.layoutResult.isVisible = false
            binding.btnRankToggle.isVisible = true
            binding.btnPlay.isVisible = true
            binding.btnPointRecord.isVisible = true
        }
    }

    /**
     * Unlike the other two lists, this request keys the id as activity_id; a null api, response or
     * data leaves the view unchanged.
     */
    private suspend fun loadScoreUpdate() {
        val scoreUpdate: BaseResponse<ScoreUpdateResponse>? = api?.let { repository ->
            val params = JSONObject().apply { put("activity_id", actId) }
            executeRequest { repository.getScoreUpdateList(params) }
        }
        withContext(Dispatchers.Main) {
            scoreUpdate?.data?.let { data ->
                binding.rankScoreView.setData(data)
            }
        }
    }

    private suspend fun loadScoreLast() {
        val scoreUpdate1: BaseResponse<ScoreLastResponse>? = api?.let { repository ->
            val params = JSONObject().apply { put("act_id", actId) }
            executeRequest { repository.getScoreLastList(params) }
        }
        withContext(Dispatchers.Main) {
            scoreUpdate1?.data?.let { data ->
                binding.rankLastView.setData(data)
            }
        }
    }

    /**
     * Shares the ScoreLastResponse type with loadScoreLast but fills rankTotalView.
     */
    private suspend fun loadScoreTotal() {
        val scoreUpdate3: BaseResponse<ScoreLastResponse>? = api?.let { repository ->
            val params = JSONObject().apply { put("act_id", actId) }
            executeRequest { repository.getScoreTotalList(params) }
        }
        withContext(Dispatchers.Main) {
            scoreUpdate3?.data?.let { data ->
                binding.rankTotalView.setData(data)
            }
        }
    }

    private suspend fun requestPlay(playType: Int) {
        // Reads the mode field at send time, so a mode set by onResume applies to later plays.
        val playResponse: BaseResponse<Redemption>? = executeRequest { api?.playGame(mode, playType, roomId) }
        withContext(Dispatchers.Main) {
            if (playResponse?.code == 200) {
                // After a successful play the label is reset to the box_point value from the
                // config, or 20 when none was read.
                binding.tvExchange.text = (boxPoint ?: "20") + "个魔珠开一次奖"

                // Toggled only on success, so the score view changes state once per successful
                // play.
                binding.rankScoreView.toggle()
            }
            // closes the progress, reads the balance again and shows the rewards, or the toast
            redemptionCoroutine(playResponse, this@GameSingingDialog)
        }
    }

    /** Reads the user's game points (tvScore) again. */
    fun balanceRefresh() {
        CoroutineScope(Dispatchers.IO).launch { getScore() }
    }

    suspend fun getScore(): Any? {
        // The point response, or null without api, goes to ScoreUpdateCoroutine on the Main
        // thread, and its result is returned.
        val ret = api?.let { executeRequest { it.getGamePoint(actId) } }
        return withContext(Dispatchers.Main) { ScoreUpdateCoroutine(ret, this@GameSingingDialog, null).invokeSuspend(Unit) }
    }

    /** Reads the balance again in scope (after too few chances, RedemptionDelayedCoroutine). */
    fun refreshAfterDelay(scope: CoroutineScope) {
        // Runs in the caller's scope, so cancelling that scope cancels the balance read.
        scope.launch(Dispatchers.IO) { balanceDialogCoroutine(this@GameSingingDialog) }
    }

    suspend fun fetchActConfig() {
                val config: BaseResponse<GamePointConfig>? = executeRequest {
                    // With actId 0 no request is built and null is passed to executeRequest.
                    actId.takeIf { it != 0 }?.let { it1 -> api?.getRoomGameConfig(it1) }
                }
                withContext(Dispatchers.Main) {
                    // A missing or failed response shows its msg, which may itself be null, and
                    // caches nothing.
                    if (config == null || config.code != 200) {
                        ToastUtil.show(config?.msg)
                        return@withContext
                    }
                    config.data?.let {
                        // This cache is what the tvExchange click checks for is_auth.
                        CacheUtils.instance.roomGameConfig = it
                        updateRankSwitch(it.is_lottery_room == 1)
                    }
                }
    }

    /** Hides or shows the user's rank in the activity (v1/activity/getHideActivityRank); the switch shows the answer. */
    suspend fun hideActivityRank(): Any? {
        val ret = api?.let { executeRequest { HideActivityRankRequest(it, JSONObject().put("act_id", actId))() } }
        return withContext(Dispatchers.Main) { GameConfigSuspendLambda(ret, this@GameSingingDialog, null).invokeSuspend(Unit) }
    }

    fun redemption() {
        val loading: LoadingWeakReference = loadingDialog("加载中...")
        loading.show()
        CoroutineScope(Dispatchers.IO).launch {
            val redemption: BaseResponse<GamePointConfig>? = api?.let { repository ->
                val params = JSONObject()
                params.put("activity_id", actId)
                // Only the first page of 20 entries is requested.
                params.put("page_size", 20)
                params.put("page_index", 1)
                executeRequest { repository.getGamePointConfig(params) }
            }
            withContext(Dispatchers.Main) {
                // The loading closes before the outcome is shown, on success and failure alike.
                loading.dismiss()
                if (redemption?.code == 200) {
                    redemption.data?.let { data ->
                        // mode 6 uses the second rule, every other mode the first
                        val idx = if (mode == 6) 1 else 0
                        // Reads the mode field at the moment the response arrives. The config
                        // request from onResume may or may not have updated it by then; if it
                        // changes the mode later, it reads the rewards again. For example, a point
                        // of 3 shows x3, x30 and x300.
                        binding.tvReward1.text = "x${data.rule_list[idx].point}"
                        binding.tvReward10.text = "x${data.rule_list[idx].point * 10}"
                        binding.tvReward100.text = "x${data.rule_list[idx].point * 100}"
                    }
                } else {
                    ToastUtil.show(redemption?.msg)
                }
            }
        }
    }

    fun updateAnimSwitch() {
        val mmkv = MMKV.defaultMMKV()
        // Missing key counts as false, which shows the on image.
        if (mmkv.decodeBool("enable.game.animation", false)) {
            binding.swAnim.load(R.mipmap.room_game_off_bg)
        } else {
            binding.swAnim.load(R.mipmap.room_game_on_bg)
        }
    }

    /**
     * This parameter hides the field of the same name. It carries is_lottery_room == 1 from the
     * config, or is_hide after the rank switch.
     */
    fun updateRankSwitch(isVisible: Boolean) {
        if (isVisible) {
            binding.swRank.load(R.mipmap.room_game_off_bg)
        } else {
            binding.swRank.load(R.mipmap.room_game_on_bg)
        }
    }

    fun startPlay(playType: Int) {
        // The progress layer is shown here; per the comment in requestPlay, redemptionCoroutine
        // closes it.
        binding.flProgress.isVisible = true
        // decodeBool without a default reads false for a missing key, so the SVGA plays until the
        // switch is first turned.
        if (!MMKV.defaultMMKV().decodeBool("enable.game.animation")) {
            loadSvgaFromAssets("room_game.svga", binding.svAnim) { }
        }

        CoroutineScope(Dispatchers.IO).launch {
            requestPlay(playType)
        }
    }

    companion object {
        const val INITIAL_STATE = 0
        const val COMPANION = 0
    }
}
