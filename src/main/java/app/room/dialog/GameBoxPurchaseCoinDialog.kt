/*
 * A full-screen dialog for buying a chosen quantity of one game coin pack. onViewCreated loads the
 * goods list and keeps the first item in mGameActBean, shows its icon, name and price, and sets
 * the quantity field to 1. A TextWatcher on that field keeps Count and the two "xN" labels in
 * step. Confirm runs purchaseCoinJob, which rejects a count of zero and otherwise posts goods_id
 * and num. On success isBox receives "+N" and the dialog closes. onDestroy also calls isBox, with
 * an empty string, so callers get that call after any success call.
 */
package app.room.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding2.GameBoxPurchaseCoinDialogBinding
import app.scope.DialogScope
import app.unit.dp
import toast.ToastUtil
import app.view.roundCorners
import coil.load
import router.ARouterNavigator
import cn.symx.yuelv.R
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.bean.GameActBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class GameBoxPurchaseCoinDialog
    (private val amount: Int, private val isBox: ((result: String) -> Unit?)?) :
    DialogFragment() {
    private var repository: RoomCommonRepository? = null
    lateinit var binding: GameBoxPurchaseCoinDialogBinding
    // Set only once the goods load succeeds; purchaseCoins reads it, so confirming before the load
    // finishes throws.
    private lateinit var mGameActBean: GameActBean

    // Starts at 1 to match the "1" written into the quantity field after loading; purchaseCoinJob
    // sends this value.
    private var Count = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //在声明为dialog的fragment里，需要在onCreate方法里面设置一下
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setStyle(STYLE_NORMAL, R.style.full_screen_room_emoji_BottomSheetStyle)
        repository = RoomCommonRepository(requireContext())

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.room_dialog_game_box_purchase_coin, container, false)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        val str = ""
        isBox?.invoke(str)
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }

    override fun onResume() {
        super.onResume()
        val loadingWeakReference = loadingDialog("加载中...")
        loadingWeakReference.show()

        CoroutineScope(Dispatchers.IO).launch {
            catchCoroutine(tag = "GameSingingDialog", loadingWeakReference) {
            }

        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogScope.lifecycleScopeOf(this).launch {

            catchCoroutine(tag = "GameBoxPurchaseCoinDialog") {
                try {
                    //优质商品
                    val jsonObject = JSONObject()
                    jsonObject.put("type", 7)
                    val goodsDataRes = repository?.getRoomGameActList(jsonObject)
                    val goodsDataList =
                        goodsDataRes?.takeIf { it.code == 200 }?.data

                    if (goodsDataList != null && goodsDataList.isNotEmpty()) {
                        // Only the first goods is used; its goods_list.id is what a purchase
                        // sends.
                        mGameActBean = goodsDataList[0]
                        launchWithTryCatch {

                            // The binding writes below need the main thread.
                            withContext(Dispatchers.Main) {
                                mGameActBean.paint?.let {
                                    binding.ivGoodsIcon.load(it)
                                }

                                binding.tvGoodsName.text = "${mGameActBean.name}"

                                binding.tvRedemptionGold.text = "${mGameActBean.amount}"
                                binding.tvIndicateLeft.text = "x1"
                                binding.tvIndicateRight.text = "x1"

                                // setText fires the TextWatcher, which sets Count to 1 and
                                // rewrites both labels.
                                binding.etBuyCount.setText("1")
                            }
                        }
                    } else {
                        ToastUtil.show(goodsDataRes?.msg)
                    }

                } catch (e: Exception) {
                    // Only the exception message is logged; the dialog stays open with its default
                    // views.
                    android.util.Log.e("GameBoxPurchaseCoinDialog", e.message.toString())
                }
            }
        }
        binding.tvConfirm.setOnClickListener {
            DialogScope.lifecycleScopeOf(this).launch { purchaseCoinJob() }
        }
        binding.tvCancel.setOnClickListener {
            it.tag = "cancel"
            dismiss()
        }

        roundCorners(dp(30f), binding.tvAllIn)
        binding.tvAllIn.setOnClickListener {
            it.tag = "allIn"
            dismiss()
        }
        binding.etBuyCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text, non-numeric text, or a number beyond Int range (toIntOrNull gives
                // null) all become 0; "12" gives 12.
                val count = if (s.isNullOrEmpty()) {
                    0
                } else {
                    s.toString().toIntOrNull() ?: 0
                }
                Count = count


                // For "12" both labels read "x12"; for 0 they are cleared.
                val str = if (Count == 0) {
                    ""
                } else {
                    "x$Count"
                }
                binding.tvIndicateLeft.text = str
                binding.tvIndicateRight.text = str

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.ivClose.setOnClickListener {
            dismiss()

        }

        binding.tvRechange.setOnClickListener {
            // Opens the wallet so the user can top up, and closes this dialog.
            ARouterNavigator.build("/module_wallet/WalletActivityV2").navigation(requireContext())
            dismiss()
        }
        binding.frameLayout.setOnClickListener {
            // 啥也不干，只是拦截点击事件
        }

        // Stretch the dialog window over the whole screen once the layout is ready
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so the resize runs only on the first layout pass.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val dialog = dialog ?: return
                val window = dialog.window ?: return
                val decorView = window.decorView ?: return

                val layoutParams = decorView.layoutParams as WindowManager.LayoutParams?
                if (layoutParams != null) {
                    decorView.layoutParams = layoutParams
                    // Fills the screen in both directions and centres the content.
                    window.setLayout(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT
                    )
                    window.setGravity(Gravity.CENTER)
                }
            }
        })
    }

    private suspend fun purchaseCoins(result: Int) {
        val repository = repository
        // Without a repository no request is sent; the null response falls to the else branch and
        // shows a toast with a null message.
        val response = if (repository == null) {
            null
        } else {
            val id = mGameActBean.goods_list.id
            val jsonObject = JSONObject()
            // The request body carries the goods id and the quantity; purchaseCoinJob passes Count
            // as that quantity.
            jsonObject.put("goods_id", id)
            jsonObject.put("num", result)
            executeRequest {
                with(repository) { api?.purchaseCoins(jsonObject.toRequestBody()) }
            }
        }

        // Toasts, the callback and dismiss run on the main thread.
        withContext(Dispatchers.Main) {
            when (response?.code) {
                200 -> {
                    ToastUtil.show("购买成功")
                    // A purchase of 3 sends "+3" to isBox.
                    val str = "+$result"
                    isBox?.invoke(str)
                    dismiss()
                }
                else -> ToastUtil.show(response?.msg)
            }
        }
    }

    companion object {

    }



    suspend fun purchaseCoinJob() {
                // Count is 0 for empty or invalid input, so this also catches text that could not
                // be parsed.
                if (Count <= 0) {
                    ToastUtil.show("请输入购买数量")
                    return
                }
                purchaseCoins(Count)
    }
}
