package app.ui.click

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.home.fragments.HomeFragment3
import app.home.fragments.HomeFragment4

/**
 * The home tab's pages, in the order of R.array.home_tab_list: the recommend feed and the party
 * page. Their item ids stay apart from those of the party page's category pages, which share the
 * activity's fragment manager and are found there by the tag "f" + position.
 */
class CategoryPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = PAGES.size

    override fun createFragment(position: Int): Fragment = PAGES[position]()

    override fun getItemId(position: Int): Long = ID_BASE + position

    override fun containsItem(itemId: Long): Boolean = itemId - ID_BASE in PAGES.indices

    private companion object {
        const val ID_BASE = 1000L
        val PAGES = listOf<() -> Fragment>({ HomeFragment4() }, { HomeFragment3() })
    }
}
