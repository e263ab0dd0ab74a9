@file:JvmName("ViewsKt")

package com.star.cosmo.common.ktx

import android.graphics.Color
import android.view.View
import android.widget.TextView
import cn.symx.yuelv.R

/** Shows a user's gender (1 male, 2 female) and age in their label (a panel holding R.id.genderAge). */
fun bindAgeAndGender(panel: View, age: Int, sex: Int) {
    val text = panel.findViewById<TextView>(R.id.genderAge) ?: return
    text.text = (if (sex == 1) "♂ " else if (sex == 2) "♀ " else "") + age
    text.setBackgroundColor(Color.parseColor(if (sex == 1) "#FF4A90E2" else "#FFFF6FA5"))
}
