/*
 * Shows one box's name and price, with a price of 0 when the base config is missing. It also shows
 * an "x<count>" label that opens NumSelectPopup through a NumSelectListener. The open button
 * passes (0, selectedNum, boxConfig) to clickAction. Once the views are bound, it creates a
 * RoomCommonRepository and launches loadBalance in the dialog's lifecycle scope.
 */
package com.star.cosmo.mine.ui.decoration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.decoration.NumSelectListener
import app.decoration.loadBalance
import app.room.dialog.RoomCommonRepository
import cn.symx.yuelv.R
import com.star.cosmo.mine.bean.ConfigsByCategoryBean
import kotlinx.coroutines.launch

/**
 * A box of MyGiftFragment: its name and price, the own diamonds, the count chosen from
 * NumSelectPopup (1/3/6/10/66/99 or a typed one) and the open button, which hands
 * (0, count, box) to [clickAction].
 */
class BoxDescDialog(private val boxConfig: ConfigsByCategoryBean.BoxConfig) : DialogFragment() {
    @JvmField
    var clickAction: Function3<Any?, Any?, Any?, Any?>? = null

    @JvmField
    var selectedNum = 1
    var repository: RoomCommonRepository? = null
    lateinit var tvDiamond: TextView
    private lateinit var tvNum: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.mine_dialog_box_desc, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tv_name).text = boxConfig.base_config?.name
        view.findViewById<TextView>(R.id.tv_price).text = "${boxConfig.base_config?.price ?: 0}"
        tvDiamond = view.findViewById(R.id.tv_diamond)
        tvNum = view.findViewById(R.id.tv_num)
        tvNum.setOnClickListener {
            val popup = NumSelectPopup(requireContext())
            popup.setCallback(NumSelectListener(popup, tvNum, this))
            popup.show()
        }
        view.findViewById<View>(R.id.tv_open).setOnClickListener {
            clickAction?.invoke(0, selectedNum, boxConfig)
        }
        // This must run after tvNum is assigned, because the property is lateinit and reading it
        // earlier throws.
        updateText()
        repository = RoomCommonRepository(requireContext())
        lifecycleScope.launch { loadBalance() }
    }

    /** Shows the chosen count. */
    fun updateText() {
        // For example, a count of 6 shows "x6".
        tvNum.text = "x$selectedNum"
    }
}
