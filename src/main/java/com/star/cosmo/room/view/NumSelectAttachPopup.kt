package com.star.cosmo.room.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import cn.symx.yuelv.R

/**
 * The gift counts to pick from, shown at a view; the choice (the count, or "" for a count of one's
 * own when custom is offered) goes to onSelect.
 */
class NumSelectAttachPopup(
    context: Context,
    custom: Boolean,
    private val onSelect: (String) -> Unit
) : PopupWindow(context) {
    init {
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val counts = COUNTS + if (custom) listOf("") else emptyList()
        counts.forEach { count ->
            list.addView(TextView(context).apply {
                text = count.ifEmpty { context.getString(R.string.room_gift_count_custom) }
                setPadding(24, 12, 24, 12)
                setOnClickListener { onSelect(count) }
            })
        }
        contentView = list
        width = LinearLayout.LayoutParams.WRAP_CONTENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        isFocusable = true
    }

    fun showAtView(view: View) {
        showAsDropDown(view)
    }

    companion object {
        val COUNTS = listOf("1", "10", "66", "99", "188", "520", "1314")
    }
}
