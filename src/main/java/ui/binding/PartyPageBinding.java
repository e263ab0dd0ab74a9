/*
 * Binds the party page layout to typed fields for its banner, pull-to-refresh container, tabs and
 * pager. inflate creates the layout with no parent and looks up each required child in turn. It
 * then either returns a binding holding all of them or throws with the name of the first child it
 * could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import cn.symx.yuelv.R;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class PartyPageBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final Banner banner;
    public final SwipeRefreshLayout refreshLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public PartyPageBinding(ConstraintLayout rootView, Banner banner, SwipeRefreshLayout refreshLayout, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.banner = banner;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static PartyPageBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.home_fragment_party_page, null, false);
        // id always holds the resource currently being looked up, so a failed lookup is named
        // correctly. If the tabs are missing, for example, id is R.id.tabs and the message gives
        // that resource's name.
        int id = R.id.banner;
        Banner banner = (Banner) ViewBindings.findChildViewById(root, R.id.banner);
        if (banner != null) {
            id = R.id.sr_layout;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, R.id.sr_layout);
            if (refreshLayout != null) {
                id = R.id.tabs;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, R.id.tabs);
                if (tabLayout != null) {
                    id = R.id.view_pager;
                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, R.id.view_pager);
                    if (viewPager != null) {
                        // The root is cast to ConstraintLayout, so the layout's top element must
                        // be one.
                        return new PartyPageBinding((ConstraintLayout) root, banner, refreshLayout, tabLayout, viewPager);
                    }
                }
            }
        }
        String concat = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
        throw new NullPointerException(concat);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
