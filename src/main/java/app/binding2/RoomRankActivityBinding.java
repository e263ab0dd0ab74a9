/*
 * Inflates the room rank layout and checks, in a fixed order, for the back image, the status bar
 * view, the tab layout and the ViewPager2. It stores them with the FrameLayout root, which
 * getRoot() returns. If any of them is missing, inflate() throws instead of returning a partial
 * binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import cn.symx.yuelv.R;

import com.google.android.material.tabs.TabLayout;

public final class RoomRankActivityBinding implements androidx.viewbinding.ViewBinding {

  public final FrameLayout root;

  public final ImageView ivBack;

  public final View statusBarView;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public RoomRankActivityBinding(FrameLayout root, ImageView ivBack, View statusBarView, TabLayout tabLayout, ViewPager2 viewPager) {
    this.root = root;
    this.ivBack = ivBack;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static RoomRankActivityBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent and not attached, so the caller places the root.
    View root = inflater.inflate(R.layout.room_activity_rank, null, false);
    // i tracks the id being looked up at each step, so the exception names the first missing view.
    int i = R.id.iv_back;
    ImageView ivBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.iv_back);
    if (ivBack != null) {
      i = R.id.status_bar_view;
      View statusBarView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.status_bar_view);
      if (statusBarView != null) {
        i = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tabLayout);
        if (tabLayout != null) {
          i = R.id.viewPager;
          ViewPager2 viewPager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.viewPager);
          if (viewPager != null) {
            // Reached only when all four lookups are non-null. The cast requires a FrameLayout
            // root.
            return new RoomRankActivityBinding((FrameLayout) root, ivBack, statusBarView, tabLayout, viewPager);
          }
        }
      }
    }
    // For example, if iv_back and status_bar_view exist but tabLayout does not, i is
    // R.id.tabLayout and its resource name appears in the message.
    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(i));
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
