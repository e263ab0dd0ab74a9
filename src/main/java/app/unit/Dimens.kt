package app.unit

import com.blankj.utilcode.util.SizeUtils

/** dp in pixels. */
fun dp(value: Float): Float = SizeUtils.dp2px(value).toFloat()
