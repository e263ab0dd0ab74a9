package app.room.ui

import androidx.lifecycle.lifecycleScope
import app.room.dialog.RoomCommonRepository
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.ui.roombase.RoomFragment
import com.star.cosmo.room.view.game.GameView
import kotlinx.coroutines.launch

/** Shows the room's game banners in [gameView]; a tap opens the banner's game (RoomBannerClickListener). */
fun RoomFragment.showRoomBanners(gameView: GameView) {
    gameView.bannerClickListener = RoomBannerClickListener(this)
    val repository = RoomCommonRepository(requireContext())
    viewLifecycleOwner.lifecycleScope.launch {
        executeRequest { repository.getRoomBanner(getRoomId()) }?.data?.let { gameView.setBanners(it) }
    }
}
