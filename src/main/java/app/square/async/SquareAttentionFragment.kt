package app.square.async

import app.ktx.launch
import com.star.cosmo.square.data.MomentListParam

/** The moments of the users one follows (the square's "关注" tab). */
class SquareAttentionFragment : MomentListFragment() {
    override fun loadFirstPage() {
        binding?.stateLayout?.showLoading(null, false, true)
        loadPage(1)
    }

    override fun reloadData() = loadPage(1)

    override fun loadPage(page: Int) {
        val model = getSquareViewModel()
        model.launch { model.fetchAttentionMoments(MomentListParam(page, 20, 0)) }
    }
}
