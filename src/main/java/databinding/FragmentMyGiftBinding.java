/*
 * Binds the my-gift layout: the frame root, the gift recycler view, the box config list, a state
 * layout and a refresh layout. The constructor only stores the views it is given; it finds none
 * itself, and getRoot returns the frame root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.common.view.RecyclerViewAtViewPager2;

/** Views of mine_fragment_my_gift (MyGiftFragment): the box configs above the gift grid. */
public final class FragmentMyGiftBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;
    public final RecyclerViewAtViewPager2 rvConfigBox;
    public final StateLayout stateLayout;
    /**
     * A view separate from rootView, unlike DecorationListBinding, whose root is its refresh
     * layout.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;

    public FragmentMyGiftBinding(FrameLayout rootView, RecyclerView recyclerView, RecyclerViewAtViewPager2 rvConfigBox,
                                 StateLayout stateLayout, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rvConfigBox = rvConfigBox;
        this.stateLayout = stateLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
