/*
 * Reloads the gift page at pager position 3 after a successful send, by posting that fragment's
 * initFavoriteGift onto its recycler view so it runs later on the UI thread.
 */
package com.star.cosmo.room.ui.dialog

import app.room.ui2.GiftFragmentAdapter
import app.room.ui2.RoomSelectGiftFragment

internal class RefreshGiftPageAction(private val dialog: RoomSelectGiftDialog) :
    () -> Unit {
    override fun invoke() {
        val adapter = dialog.viewPager?.adapter as? GiftFragmentAdapter ?: return
        // Does nothing unless the adapter holds at least four fragments.
        if (adapter.fragments.size > 3) {
            val fragment = adapter.fragments[3] as RoomSelectGiftFragment
            fragment.binding?.let { binding ->
                binding.recyclerView.post { fragment.initFavoriteGift() }
            }
        }
    }
}
