/*
 * Bottom-sheet dialog that inflates a code-input layout for a room and passes itself to its input
 * and close listeners, so they can reach the room info, repository and loading dialog it exposes.
 * The repository is built in onCreate and the binding in onCreateView, so neither exists before
 * those run.
 */
package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding2.SmsCodeBaseBinding
import cn.symx.yuelv.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.bean.RoomInfoBean

class ChangePasswordDialog(
    val roomInfo: RoomInfoBean
) : BottomSheetDialogFragment() {
    lateinit var binding: SmsCodeBaseBinding
    var repository: RoomCommonRepository? = null
    /**
     * Lazy, so the activity is only required on first use, after the fragment is attached.
     */
    val loadingDialog: LoadingWeakReference by lazy { requireActivity().loadingDialog() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_change_pw, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both listeners receive this fragment rather than the view.
        binding.codeInput.setOnChangeListener(PasswordCodeListener(this))
        binding.closeIcon.setOnClickListener(ChangePasswordClickListener(this, 0))
    }

}
