/*
 * A bottom sheet that lists room backgrounds and saves the one the user picks. When the view is
 * created it fetches the list from the repository and decodes the response data into
 * RoomBgBeanItem objects. It marks the entry whose path equals the room's current background, then
 * hands the list to the adapter. Tapping an entry stores its path in selectedBgPath, which
 * saveBackground sends for this room. The label's click goes through DispatchClickListener with
 * code 2.
 */
package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding2.RoomDialogRoomBgEditBinding
import app.room.ui2.LiveBgAdapter
import app.ui.click.DispatchClickListener
import app.scope.DialogScope
import toast.ToastUtil
import cn.symx.yuelv.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.room.bean.RoomBgBeanItem
import com.star.cosmo.room.bean.RoomInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.json.JSONObject

class EditBgRoomDialog(private val roomInfo: RoomInfoBean) : BottomSheetDialogFragment() {
    private lateinit var binding: RoomDialogRoomBgEditBinding
    private var adapter: LiveBgAdapter? = null
    private var repository: RoomCommonRepository? = null

    /**
     * Created on first access from the host activity, so it must not be read before the fragment
     * is attached.
     */
    val loadingRef by lazy { requireActivity().loadingDialog() }
    /**
     * Keeps its initial value until an entry is tapped; saveBackground sends whatever it holds.
     */
    var selectedBgPath: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        // Built here rather than at construction because requireContext needs an attached
        // fragment; onViewCreated and saveBackground rely on it.
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.room_dialog_room_bg_edit, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化背景适配器
        adapter = LiveBgAdapter(arrayListOf()) { bgItem ->
            selectedBgPath = bgItem.path
        }
        binding.rvList.adapter = adapter
        DialogScope.lifecycleScopeOf(this).launch {
            catchCoroutine(tag = "GenderDialog") {

                val params = JSONObject()

                val response = repository?.getRoomBg(params)

                // A null response, from a missing repository, also lands in else and shows a toast
                // with a null message.
                when (response?.code) {
                    200 -> {
                        val data = response.data

                        // data is turned back into text and parsed again; ignoreUnknownKeys
                        // tolerates extra fields, but any other mismatch throws inside the
                        // catchCoroutine block.
                        val liveBgData: MutableList<RoomBgBeanItem>? = Json { ignoreUnknownKeys = true }
                            .decodeFromString<MutableList<RoomBgBeanItem>>(data.toString())


                        if (liveBgData != null) {
                            launchWithTryCatch {

                                withContext(Dispatchers.Main) {
                                    liveBgData.forEach { item ->
                                        if (item.path == roomInfo.room_bg) {
                                            item.isSelected = true
                                            // return@forEach only ends the current lambda call, so
                                            // the loop continues and every item with a matching
                                            // path is marked.
                                            return@forEach
                                        }
                                    }
                                    // Replaces the adapter's data with the decoded list, selection
                                    // flags included.
                                    adapter?.setNewInstance(liveBgData)

                                }
                            }
                        }
                    }

                    else -> ToastUtil.show(response?.msg)

                }

            }
        }
        // 保存背景
        binding.tvLabel.setOnClickListener(DispatchClickListener(this, 2))

    }

    /**
     * Whatever the response, the loading dialog is hidden and the sheet dismissed; a null
     * repository gives a null response and a toast with a null message.
     */
    suspend fun saveBackground() {
                val response = repository?.saveRoomBg(roomInfo.room_id, selectedBgPath)
                when (response?.code) {
                    200 -> ToastUtil.show("背景修改成功")
                    else -> ToastUtil.show(response?.msg)
                }
                loadingRef.toggleVisibility(false)

                dismiss()
    }

}
