/*
 * Turns a nullable category list into ViewPager2 pages, one PartyFragment each.
 */
package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.home.fragments.PartyFragment
import com.star.cosmo.home.bean.RoomCategoryBeanItem

/** The party page's category pages: a PartyFragment per category, with its id and service type. */
class RoomTabAdapter(activity: FragmentActivity, private val categories: List<RoomCategoryBeanItem>?) :
    FragmentStateAdapter(activity) {
    /**
     * A null list gives no pages.
     */
    override fun getItemCount(): Int = categories?.size ?: 0

    override fun createFragment(position: Int): Fragment = PartyFragment().apply {
        // ViewPager2 asks only for positions below getItemCount, so a null list is never reached
        // here.
        val category = categories!![position]
        arguments = Bundle().apply {
            // These values are kept in the fragment's arguments, so a recreated fragment gets them
            // back.
            putInt("categoryId", category.id)
            putInt("serviceType", category.service_type)
        }
    }
}
