/*
 * Bottom sheet that takes an order's text and price and passes them, with the room id and the
 * dialog itself, to DispatchOrder in the dialog's lifecycle scope. onSuccess runs the onOrdered
 * callback given at construction, which OrderListDialog sets to its refresh.
 */
package app.room.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.binding2.MineDialogRepository
import app.room.dialog.RoomCommonRepository
import cn.symx.yuelv.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

/** Creates an order in the room: its text and price; [onOrdered] runs when the server took it. */
class NewOrderDialog(private val roomId: Int, private val onOrdered: () -> Unit = {}) : BottomSheetDialogFragment() {
    lateinit var mRoomCommonRepository: RoomCommonRepository
    lateinit var binding: MineDialogRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        mRoomCommonRepository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_new_order, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            val info = binding.etInputMessage.text.toString()
            // Empty or non-numeric text becomes 0 instead of throwing; for example "12a" sends a
            // price of 0.
            val price = binding.etInputPrice.text.toString().toIntOrNull() ?: 0
            // The launch is tied to the dialog's lifecycle, so destroying the dialog cancels a
            // request still running.
            lifecycleScope.launch { DispatchOrder(this@NewOrderDialog, roomId, info, price)() }
        }
    }

    fun onSuccess() = onOrdered()
}
