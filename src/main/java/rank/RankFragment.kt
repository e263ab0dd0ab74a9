package rank

import androidx.core.os.bundleOf
import app.binding2.RankBanPageBinding
import cn.symx.yuelv.R
import com.star.cosmo.room.ui.rank.RankPageFragment
import com.star.cosmo.room.ui.rank.RankRow
import com.star.cosmo.room.ui.rank.RankViewModel

/**
 * One rank list ("rankType": 0 achievement, 1 charm, 2 contribution, 3 guardian, 4 love) by board
 * (day, week, month), of all rooms or of the room in "roomId": a page of the global rank screen,
 * and the room's rank lists.
 */
class RankFragment : RankPageFragment() {
    @JvmField
    val viewModel: Lazy<RankViewModel> = lazy { getViewModel() }
    private var board = 0

    override fun setupView(binding: RankBanPageBinding) {
        tabs(resources.getStringArray(R.array.room_rank_board)) {
            board = it
            load()
        }
    }

    override fun observeViewModel() {
        val vm = viewModel.value
        vm.rankType = arguments?.getInt("rankType") ?: rankType
        when (vm.rankType) {
            0 -> vm.achievement.observe(viewLifecycleOwner) { list -> rank(list.map { it.sender_user_info?.nickname to it.value }) }
            1 -> vm.charm.observe(viewLifecycleOwner) { list -> rank(list.map { it.receiver_user_info?.nickname to it.value }) }
            2 -> vm.contribution.observe(viewLifecycleOwner) { list -> rank(list.map { it.sender_user_info?.nickname to it.value }) }
            3 -> vm.guardian.observe(viewLifecycleOwner) { list ->
                rank(list.map { "${it.sender_user_info?.nickname} 守护 ${it.receiver_user_info?.nickname}" to it.value })
            }
            else -> vm.love.observe(viewLifecycleOwner) { list ->
                rank(list.map { "${it.sender_user_info?.nickname} ♥ ${it.receiver_user_info?.nickname}" to it.value })
            }
        }
    }

    override fun load() = viewModel.value.requestRankList(board, roomId, 1)

    private fun rank(list: List<Pair<String?, Long>>) =
        show(list.mapIndexed { i, (name, value) -> RankRow("${i + 1}. $name", value.toString()) })

    companion object {
        /** The rank type a page shows when its arguments name none. */
        @JvmField
        val rankType = 0

        fun newInstance(rankType: Int, roomId: Int) =
            RankFragment().apply { arguments = bundleOf("rankType" to rankType, "roomId" to roomId) }
    }
}
