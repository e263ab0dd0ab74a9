@file:JvmName("MainKt")

package com.star.cosmo.common.ktx

import com.google.gson.Gson

/** The object as JSON text (for logs and payloads). */
fun Any?.toJson(): String = Gson().toJson(this)

/** The items joined by commas ("a,b,c"); an empty list gives "". */
fun concatByComma(items: List<*>): String = items.joinToString(",")

/** Shows the fragments as the pages of the pager, one page each, in their order. */
fun bindFragment(viewPager: androidx.viewpager2.widget.ViewPager2, fragmentManager: androidx.fragment.app.FragmentManager, lifecycle: androidx.lifecycle.Lifecycle, fragments: List<androidx.fragment.app.Fragment>) {
    viewPager.adapter = object : androidx.viewpager2.adapter.FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int) = fragments[position]
    }
}
