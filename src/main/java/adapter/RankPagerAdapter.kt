package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.symx.yuelv.R
import rank.RankFragment

/** The global rank screen's pages: one RankFragment of all rooms per tab of room_global_rank_type. */
class RankPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val count = activity.resources.getStringArray(R.array.room_global_rank_type).size

    override fun getItemCount() = count

    override fun createFragment(position: Int): Fragment = RankFragment.newInstance(position, 0)
}
