/*
 * Supplies the pages of a ViewPager2 from a list of fragments built once in init. Both
 * createFragment and getItemCount read that list, so a page's position is its insertion order.
 * There are ten pages: gift, box, two routed pretty-number pages, and six BoxFragment pages.
 */
package app.decoration

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter

class DecorationPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * Public and mutable, so its size and order decide the page count and the fragment at each
     * position.
     */
    val fragments = ArrayList<Fragment>()

    init {
        fragments.add(MyGiftFragment().apply {
            category = 1
        })
        fragments.add(MyBoxFragment().apply {
            category = 1
        })
        // navigation() returns an Object that may be null; a null result makes the cast throw, and
        // construction fails.
        fragments.add(
            ARouter
                .getInstance().build("/module_business/MyPrettyNumberFragment")
                .withInt("extraCommon", 1).navigation() as Fragment
        )
        fragments.add(
            ARouter
                .getInstance().build("/module_business/MyPrettyNumberFragment")
                .withInt("extraCommon", 2).navigation() as Fragment
        )
        // ARouter 1.5.2 sets a routed fragment's arguments only on (pre-androidx) support fragments,
        // so the two pages get their extra here.
        fragments[2].arguments = bundleOf("extraCommon" to 1)
        fragments[3].arguments = bundleOf("extraCommon" to 2)
        // The BoxFragment arguments do not follow position order: positions 4 to 9 get 1, 2, 3, 6,
        // 4, 5, so position 7 receives 6.
        fragments.add(BoxFragment.newInstance(1))
        fragments.add(BoxFragment.newInstance(2))
        fragments.add(BoxFragment.newInstance(3))
        fragments.add(BoxFragment.newInstance(6))
        fragments.add(BoxFragment.newInstance(4))
        fragments.add(BoxFragment.newInstance(5))
    }

    /**
     * This returns the prebuilt instance stored at the position.
     */
    override fun createFragment(position: Int) = fragments[position]

    override fun getItemCount() = fragments.size
}
