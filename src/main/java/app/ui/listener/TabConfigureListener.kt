package app.ui.listener

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The tab strategy of a pager's mediator. Kind 1 is the home tab's (HomeFragment2): its tabs get
 * their views and titles after the mediator has attached, so nothing is set here.
 */
class TabConfigureListener(private val owner: Any, private val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }
}
