/*
 * Runs the bottom tabs through fragment transactions rather than a pager. onCreate adds one tab
 * for each string of R.array.main_tabs, then selects either the saved tab or the first. Each
 * selection calls showTab, which hides every fragment whose tag starts with main_tab_ and then
 * shows the chosen fragment, creating it if needed. The selected index is kept across recreation
 * under the "tab" key of the saved state. Hilt's component manager and view-model factory are
 * wired in by hand, so ViewModelProvider can build MainViewModel, whose constructor takes a
 * repository.
 */
package com.star.cosmo.main.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cn.symx.yuelv.R
import com.cosmo.account.ui.account.LoginActivity
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import user.manager.UserManager

/**
 * The launcher screen: the main tabs (home, square, messages, mine), one fragment each, shown in
 * the container above the tab bar. With nobody signed in it forwards to the sign-in screen.
 */
class MainActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * Built lazily, on the first call to generatedComponent.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }
    lateinit var viewModel: MainViewModel

    /** The fragment of each tab, in the order of R.array.main_tabs; null where none is built yet. */
    val tabs: List<() -> Fragment?> = listOf(
        { app.home.fragments.HomeFragment2() },
        { app.square.async.GiftsCoroutine() },
        { com.star.cosmo.message.ui.interaction.SystemMessageFragment() },
        { app.mine.MineFragment() },
    )

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With nobody signed in, none of the code below runs: the sign-in screen opens, and this
        // screen finishes before any layout is set.
        if (!UserManager.getInstance().isLogin()) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            return
        }
        setContentView(R.layout.main_activity)
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]
        val tabLayout = findViewById<TabLayout>(R.id.main_tabs)
        // Tabs are added unselected (false), so no selection happens before the listener is
        // attached; the single selection comes below.
        resources.getStringArray(R.array.main_tabs).forEach { tabLayout.addTab(tabLayout.newTab().setText(it), false) }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Selecting the tab fires onTabSelected and so showTab. After recreation the
        // FragmentManager has already restored the tagged fragments, so showTab finds them by tag
        // and does not add them twice. For example, a saved 3 shows the fourth tab's fragment
        // again.
        tabLayout.getTabAt(savedInstanceState?.getInt("tab") ?: 0)?.select()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("tab", findViewById<TabLayout>(R.id.main_tabs).selectedTabPosition)
    }

    /** Shows the tab's fragment, created once and kept while other tabs are shown. */
    fun showTab(position: Int) {
        val tag = "main_tab_$position"
        val transaction = supportFragmentManager.beginTransaction()
        // Every tab fragment is hidden first, found by its tag prefix, so only the chosen one ends
        // up visible.
        supportFragmentManager.fragments.filter { it.tag?.startsWith("main_tab_") == true }.forEach { transaction.hide(it) }
        val shown = supportFragmentManager.findFragmentByTag(tag)
        if (shown != null) {
            transaction.show(shown)
        } else {
            // When the factory returns null, nothing is added and the container shows no fragment
            // for that tab.
            tabs[position]()?.let { transaction.add(R.id.main_container, it, tag) }
        }
        // commitNow applies the change at once, so the next showTab call already finds a fragment
        // added here through findFragmentByTag.
        transaction.commitNow()
    }
}
