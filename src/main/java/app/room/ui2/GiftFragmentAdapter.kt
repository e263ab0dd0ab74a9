/*
 * Supplies a fixed number of gift pages to a ViewPager2, each page fragment created up front and
 * given the same selection listener.
 */
package app.room.ui2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.room.dialog.GiftPageListener
import com.star.cosmo.room.bean.Wish

/** The gift panel's pages, one per gift list (AppEventBus.giftLists). */
class GiftFragmentAdapter(
    activity: FragmentActivity,
    @Suppress("UNUSED_PARAMETER") wish: Wish?,
    private val listener: GiftPageListener
) : FragmentStateAdapter(activity) {
    /**
     * Built eagerly and kept, so createFragment hands back the same instance for a position each
     * time it is asked.
     */
    val fragments: List<RoomSelectGiftFragment> = List(PAGES) { page ->
        RoomSelectGiftFragment.newInstance(page).also { it.onGiftSelected = listener }
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    companion object {
        const val PAGES = 4
    }
}
