package com.star.cosmo.mine.ui.settings

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import cn.symx.yuelv.R

/** The views of one of the settings screens written here: its root, looked up by id. */
class ScreenBinding(private val root: View) : ViewBinding {
    override fun getRoot(): View = root
}

/** The screen's toolbar (id toolbar) as its action bar, with a back button. */
internal fun AppCompatActivity.backToolbar() {
    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    toolbar.setNavigationOnClickListener { onBackPressed() }
}
