/*
 * A bottom sheet with two controls for a room's public chat: a clear button and an open/close
 * toggle. The toggle's label and background come from roomInfo.public_chat_status. Each click
 * first shows the loading view, then starts a lifecycle coroutine that runs ClearRoomChatAction or
 * closeRoomChat with this dialog. Those helpers reach the request client through presenter and the
 * loading view through getLoadingView or loadingHost. The client is built in onCreate, so it is
 * null before that call.
 */
package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.ScreenManagerDialogBinding
import cn.symx.yuelv.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.bean.RoomInfoBean
import androidx.lifecycle.lifecycleScope
import com.star.cosmo.common.ktx.toggleVisibility
import kotlinx.coroutines.launch

class ScreenManagerDialog(val roomInfo: RoomInfoBean) : BottomSheetDialogFragment() {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    private lateinit var binding: ScreenManagerDialogBinding
    var requestClient: RoomCommonRepository? = null
    /**
     * Built on first use from the host activity; requireActivity throws if the fragment is not
     * attached at that moment.
     */
    private val loadingDialog: LoadingWeakReference by lazy { requireActivity().loadingDialog() }

    /** The request client and the loading view under the names the chat helpers use. */
    val presenter: RoomCommonRepository? get() = requestClient

    /**
     * Java callers see this method as getLoadingView.
     */
    @JvmName("getLoadingView")
    fun getLoadingDialog(): LoadingWeakReference = loadingDialog

    fun loadingHost(): LoadingWeakReference = loadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DEFAULT_VALUE, R.style.room_emoji_AppBottomSheet)
        requestClient = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScreenManagerDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once when the view is created. Status 1 shows the close label, and any other value
        // shows the open label.
        val chatStatus = roomInfo.public_chat_status
        if (chatStatus == 1) {
            binding.tvOpenText.text = "关闭聊天"
            binding.tvOpenText.setBackgroundResource(R.drawable.room_shape_corners_20_ffffff_bg)
        } else {
            binding.tvOpenText.text = "开启聊天"
            binding.tvOpenText.setBackgroundResource(R.drawable.room_shape_corners_20_d6f75c_bg)
        }
        binding.tvClear.setOnClickListener {
            loadingDialog.toggleVisibility(true); lifecycleScope.launch { ClearRoomChatAction(this@ScreenManagerDialog).run() }

        }
        binding.tvOpenText.setOnClickListener {
            // The target status comes from that earlier reading: when chatStatus is 1 it sends 2,
            // and for any other value it sends 1.
            loadingDialog.toggleVisibility(true); lifecycleScope.launch { closeRoomChat(this@ScreenManagerDialog, if (chatStatus == 1) 2 else 1) }

        }
    }
}

/** The screen manager under the name its chat helpers use. */
typealias PublicScreenDialog = ScreenManagerDialog

