/*
 * Hand-written view binding for the visitors list layout that finds its three views once, when
 * constructed.
 */
package app.relationship

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import cn.symx.yuelv.R
import com.drake.statelayout.StateLayout

/** The views of mine_fragment_visitors: a refreshable list in a state layout. */
class RelationshipListBinding(private val root: View) : ViewBinding {
    /**
     * The lookups run in the constructor; the properties are non-null, so a layout lacking one of
     * these ids fails here.
     */
    @JvmField val refreshLayout: SwipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout)
    @JvmField val stateLayout: StateLayout = root.findViewById(R.id.stateLayout)
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)

    override fun getRoot(): View = root

    companion object {
        /**
         * Inflates with no parent, so the root's XML layout params are not applied until a
         * container adds the view.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = RelationshipListBinding(inflater.inflate(R.layout.mine_fragment_visitors, null))
    }
}
