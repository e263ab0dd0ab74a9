/*
 * Inflates the ban-page layout and checks that it holds a RecyclerView and a SwipeRefreshLayout.
 * It keeps these two views with the FrameLayout root and returns the root from getRoot().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.symx.yuelv.R;

public final class RankBanPageBinding implements androidx.viewbinding.ViewBinding {

  public final FrameLayout root;

  public final RecyclerView rvList;

  public final SwipeRefreshLayout srLayout;

  public RankBanPageBinding(FrameLayout root, RecyclerView rvList, SwipeRefreshLayout srLayout) {
    this.root = root;
    this.rvList = rvList;
    this.srLayout = srLayout;
  }

  public static RankBanPageBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller decides where the root is added.
    View root = inflater.inflate(R.layout.room_fragment_rank_ban_page, null, false);
    // i holds the id currently being looked up, so the exception names the first view that was not
    // found.
    int i = R.id.rv_list;
    RecyclerView rvList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.rv_list);
    if (rvList != null) {
      i = R.id.sr_layout;
      SwipeRefreshLayout srLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.sr_layout);
      if (srLayout != null) {
        // The cast requires the layout root to be a FrameLayout; any other type throws
        // ClassCastException.
        return new RankBanPageBinding((FrameLayout) root, rvList, srLayout);
      }
    }
    // For example, if rv_list is found but sr_layout is not, i is R.id.sr_layout and the message
    // names that resource.
    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
