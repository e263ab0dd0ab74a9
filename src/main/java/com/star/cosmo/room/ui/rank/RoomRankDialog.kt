/*
 * A full-window dialog pages through the rank fragments in a ViewPager2, with one tab per title.
 * The trimmed title list sets both the page count and the tab labels, so the two always match.
 * Each page is built when it is needed and gets the room id and a rankType of 2 as arguments.
 */
package com.star.cosmo.room.ui.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding2.RoomRankActivityBinding
import cn.symx.yuelv.R
import com.google.android.material.tabs.TabLayoutMediator
import rank.RankFragment

/**
 * The room's rank pages (the room screen's rank icon): its contribution rank; for the owner and the
 * managers also its statistics, its users (lifting a kick-out) and its operation log.
 */
class RoomRankDialog(private val roomId: Int = 0, private val manager: Boolean = false) : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app theme is used for this dialog's window in place of the default dialog theme.
        setStyle(STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RoomRankActivityBinding.inflate(inflater)
        binding.ivBack.setOnClickListener { dismiss() }
        // A non-manager gets only the first title, so the count is 1 and position is always 0 (the
        // rank page). A manager gets four titles, so positions run 0 to 3.
        val titles = resources.getStringArray(R.array.room_rank_pages).take(if (manager) 4 else 1)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size

            override fun createFragment(position: Int): Fragment =
                listOf(RankFragment(), RoomStatFragment(), RoomUserListFragment(), RoomOpLogFragment())[position]
                    .apply { arguments = bundleOf("roomId" to this@RoomRankDialog.roomId, "rankType" to 2) }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = titles[position] }.attach()
        return binding.root
    }
}
