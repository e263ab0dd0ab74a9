package app.room.dialog

import androidx.viewpager2.widget.ViewPager2
import app.room.ui2.GiftFragmentAdapter
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog

/** The gift panel's page shown: its list is shown again (with the panel's selection). */
class PageChangeListener(private val dialog: RoomSelectGiftDialog) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val adapter = dialog.viewPager?.adapter as? GiftFragmentAdapter ?: return
        adapter.fragments.getOrNull(position)?.initFavoriteGift()
    }
}
