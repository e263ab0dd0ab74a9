/*
 * Dialog where the user picks a quantity and buys game goods. The quantity lives in confirmMonst,
 * and only the text watcher on etNum writes it: the plus and minus buttons just rewrite the
 * field's text. Each resume shows a loading dialog and runs GameActivityLoader on the IO
 * dispatcher. The confirm and buy buttons both launch purchaseCoinJob, which checks the count,
 * posts the goods id and count through the repository, and hands the response to
 * BuyGoodsResultCoroutine on the main thread. Destroying the fragment always reports an empty
 * string to onResult.
 */
package app.room.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding2.GamePurchaseCoinBinding
import androidx.lifecycle.lifecycleScope
import toast.ToastUtil
import cn.symx.yuelv.R
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.bean.GameActBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 点歌机购买弹窗
 */
class GamePurchaseCoinDialog(
    val type: Int,
    private val onResult: ((String?) -> Unit)?) : DialogFragment() {

    /**
     * Must be assigned before any purchase, because purchaseCoins reads goods_list.id from it and
     * throws if it is unassigned.
     */
    lateinit var mGameActBean: GameActBean
    /**
     * Starts at 1 but is overwritten whenever etNum's text changes; 0 means there is no valid
     * quantity.
     */
    private var confirmMonst: Int = 1
    var repository: RoomCommonRepository? = null

    companion object {
        //普通窗口
        const val STYLE_NORMAL = 0
    }
    lateinit var binding: GamePurchaseCoinBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.full_screen_room_emoji_BottomSheetStyle)

        // Created here so it exists before the view's buttons can start a purchase.
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.room_dialog_game_purchase_coin,
            container,
            false
        )
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        val loading = loadingDialog("加载中...")
        loading.show()
        // Runs on every resume, so returning to the dialog shows the loading dialog and reloads
        // again.
        lifecycleScope.launch(Dispatchers.IO) {
            GameActivityLoader(owner = this@GamePurchaseCoinDialog, loading = loading).run()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch(block = initViewJob(this@GamePurchaseCoinDialog))
        // minus stops at 1
        binding.btnMinus.setOnClickListener { if (confirmMonst > 1) binding.etNum.setText("${confirmMonst - 1}") }
        // There is no upper bound; the watcher recomputes confirmMonst from the new text.
        binding.btnPlus.setOnClickListener { binding.etNum.setText("${confirmMonst + 1}") }
        binding.btnConfirm.setOnClickListener { lifecycleScope.launch { purchaseCoinJob() } }
        binding.btnDismiss.setOnClickListener { dismiss() }
        binding.etNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                confirmMonst = if (!s.isNullOrEmpty()) {
                    // Non-numeric or overflowing text such as "abc" falls back to 0.
                    s.toString().toIntOrNull() ?: 0
                } else {
                    0
                }
                // For 3 the label reads "x3"; for 0 it is blank.
                val monstStr = if (confirmMonst == 0) "" else "x$confirmMonst"
                binding.tvNum.text = monstStr
                val monstTipStr = "赠送 $monstStr 次唱歌机会"
                binding.tvTip.text = monstTipStr
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.btnBuy.setOnClickListener { lifecycleScope.launch { purchaseCoinJob() } }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Fires on every destroy, whether or not a purchase happened.
        onResult?.invoke("")
    }

    suspend fun purchaseCoinJob() {
        // Stops empty, non-numeric or zero input before any request is sent.
        if (confirmMonst <= 0) {
            ToastUtil.show("请输入购买数量")
            return
        }
        purchaseCoins(confirmMonst)
    }

    private suspend fun purchaseCoins(monst: Int) {
        // With no repository the response stays null and is still passed on to the result handler.
        val response = repository?.let { repo ->
            val params = JSONObject()
            params.put("goods_id", mGameActBean.goods_list.id)
            params.put("num", monst)
            executeRequest {
                repo.purchase(params)
            }
        }
        // Result handling is switched to the main thread.
        withContext(Dispatchers.Main) {
            BuyGoodsResultCoroutine(
                response,
                this@GamePurchaseCoinDialog,
                monst, null
            ).invokeSuspend(Unit)
        }
    }
}
