/*
 * Shows one slot of the shared gift lists in a four-column grid; a tap clears the select flag of
 * every item in every list, then marks the tapped one, so one gift stays marked at a time. The
 * page reloads whenever the shared version value changes.
 */
package app.room.ui2

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseBindingFragment
import app.binding2.RecyclerRootBinding
import app.room.gift.AppEventBus
import androidx.databinding.DataBindingUtil
import cn.symx.yuelv.R
import com.star.cosmo.room.bean.GiftListBean

/**
 * One page of the gift panel: the gift list of its slot (AppEventBus.giftLists); the gift tapped
 * is the panel's gift (the others of every page lose their mark).
 */
class RoomSelectGiftFragment : BaseBindingFragment<RecyclerRootBinding>() {
    var onGiftSelected: ((GiftListBean.GiftListBeanItem) -> Unit)? = null
    val adapter = GiftItemAdapter()
    /**
     * Read from the arguments on each access, so the fragment must be created through newInstance.
     */
    private val page: Int get() = requireArguments().getInt(ARG_PAGE)

    override fun createBinding(): RecyclerRootBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.room_fragment_gift_page, null, false)

    override fun bindViews(binding: RecyclerRootBinding) {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            AppEventBus.instance.giftLists.forEach { list -> list.forEach { it.select = false } }
            item.select = true
            // Only this page is redrawn; the copies held by other pages share the same item
            // objects, so they show the cleared marks on their next bind.
            adapter.notifyDataSetChanged()
            onGiftSelected?.invoke(item)
        }
    }

    override fun observeData() {
        AppEventBus.instance.giftListVersion.observe(viewLifecycleOwner) { initFavoriteGift() }
    }

    /** Shows the page's list (again). */
    fun initFavoriteGift() {
        if (view == null) return
        // The list is copied so the adapter's edits leave the shared list alone, while its items
        // stay the same objects.
        adapter.setList(ArrayList(AppEventBus.instance.giftLists[page]))
    }

    companion object {
        private const val ARG_PAGE = "page"

        fun newInstance(page: Int) = RoomSelectGiftFragment().apply { arguments = Bundle().apply { putInt(ARG_PAGE, page) } }
    }
}
