package app.room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import cn.symx.yuelv.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.CpConfBean
import com.star.cosmo.room.bean.RoomInfoBean
import kotlinx.coroutines.launch
import org.json.JSONObject
import toast.ToastUtil

/**
 * The seat relation sheet of the settings sheet's relation entry (service type 2, seat layout 4): a relation from the
 * CP configs (RelationSelectDialog), a time (RelationTimeDialog), and the request that sets them on the room.
 */
class CpRelationDialog(private val roomInfo: RoomInfoBean?) : BottomSheetDialogFragment() {
    @JvmField
    var cpConfList: List<CpConfBean.CpConfBeanItem>? = null
    var relation: CpConfBean.CpConfBeanItem? = null
    var time = 0
    private var repository: RoomCommonRepository? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.room_dialog_mic_relation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The relation entry does what RoomClickListener's kind 0 does, while that class waits for its other screens.
        view.findViewById<View>(R.id.tv_relation_pick).setOnClickListener(RoomClickListener(this, 0))
        view.findViewById<View>(R.id.tv_relation_time).setOnClickListener {
            RelationTimeDialog(TimeCallback(this)).let { it.show(parentFragmentManager, it.tag) }
        }
        view.findViewById<View>(R.id.tv_relation_confirm).setOnClickListener { lifecycleScope.launch { setRelation() } }
        lifecycleScope.launch { cpConfList = executeRequest { repository?.run { api?.getCpConf(toRequestBody(JSONObject())) } }?.data }
    }

    private suspend fun setRelation() {
        val params = JSONObject().put("room_id", roomInfo?.room_id ?: 0).put("relation_id", relation?.id ?: 0).put("time", time)
        val response = executeRequest { repository?.setSeatRelation(params) }
        if (response == null || response.code != 200) {
            ToastUtil.show(response?.msg)
            return
        }
        ToastUtil.show("设置成功")
        dismiss()
    }

    /** Keeps the relation picked in RelationSelectDialog and shows its name. */
    class RelationSelectCallback(private val dialog: CpRelationDialog) : (CpConfBean.CpConfBeanItem) -> Unit {
        override fun invoke(item: CpConfBean.CpConfBeanItem) {
            dialog.relation = item
            dialog.view?.findViewById<TextView>(R.id.tv_relation_pick)?.text = item.name
        }
    }

    /** Keeps the time picked in RelationTimeDialog and shows it. */
    class TimeCallback(private val dialog: CpRelationDialog) : (Int) -> Unit {
        override fun invoke(time: Int) {
            dialog.time = time
            dialog.view?.findViewById<TextView>(R.id.tv_relation_time)?.text = dialog.getString(R.string.seatrel_days, time)
        }
    }
}
