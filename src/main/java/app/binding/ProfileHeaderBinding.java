/*
 * Holds final references to every view of a profile screen with a collapsing app bar, banner, tabs
 * and a ViewPager2, rooted in a StateLayout. The constructor only stores what it is given, so the
 * caller must pass views in the constructor's order, which differs from the field order. The
 * avatar area appears twice: as a nested AvatarBinding and as a separate AvatarPanel view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.common.view.PrettyNumLabel;
import com.star.cosmo.common.view.XCollapsingToolbarLayout;
import com.star.cosmo.common.view.svga.AvatarPanel;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;

public final class ProfileHeaderBinding implements ViewBinding {

    public final View actionLayout;

    public final AppBarLayout appBar;

    public final AvatarPanel avatarImage;

    public final AvatarBinding avatarPanel;

    public final ImageView badgeImage;

    public final Banner banner;

    public final View bottomDivider;

    public final XCollapsingToolbarLayout collapsingToolbar;

    public final ConstraintLayout contentLayout;

    public final ImageView coverImage;

    public final View divider;

    public final StateLayout emptyView;

    public final FrameLayout headerFrame;

    public final ImageView iconImage;

    public final TextView infoText;

    public final LinearLayoutCompat layoutText;

    public final GenderLevelLabel levelLabel;

    public final TextView levelText;

    public final TextView nameText;

    public final PrettyNumLabel numberText;

    public final TabLayout tabLayout;

    public final TextView tagText;

    public final AppCompatTextView titleText;

    public final Toolbar toolbar;

    public final StateLayout rootView;

    public final ViewPager2 viewPager;

    /**
     * Parameters of the same type are told apart only by position. The four TextViews become
     * nameText, infoText, levelText and tagText in turn. The three ImageViews become coverImage,
     * badgeImage and iconImage. The plain Views become actionLayout, divider and bottomDivider.
     * Swapping two of them still compiles but binds the wrong views.
     */
    public ProfileHeaderBinding(StateLayout stateLayout, Banner banner, AppBarLayout appBarLayout,
            TextView textView, AppCompatTextView appCompatTextView, FrameLayout frameLayout, TextView textView2,
            XCollapsingToolbarLayout xCollapsingToolbarLayout, GenderLevelLabel genderLevelLabel, View view,
            View view2, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout,
            AvatarBinding avatarBinding, ImageView imageView3, TextView textView3, PrettyNumLabel prettyNumLabel,
            StateLayout stateLayout2, TabLayout tabLayout, Toolbar toolbar, TextView textView4,
            AvatarPanel avatarPanel, LinearLayoutCompat linearLayoutCompat, View view3, ViewPager2 viewPager2) {
        // The first StateLayout is the root that getRoot returns. The second one, near the end of
        // the list, becomes emptyView.
        this.rootView = stateLayout;
        this.banner = banner;
        this.appBar = appBarLayout;
        this.nameText = textView;
        this.titleText = appCompatTextView;
        this.headerFrame = frameLayout;
        this.infoText = textView2;
        this.collapsingToolbar = xCollapsingToolbarLayout;
        this.levelLabel = genderLevelLabel;
        this.actionLayout = view;
        this.divider = view2;
        this.coverImage = imageView;
        this.badgeImage = imageView2;
        this.contentLayout = constraintLayout;
        // This field holds a nested binding, not a view, so its panel is reached through
        // avatarPanel.avatarView. avatarImage is filled from a separate parameter.
        this.avatarPanel = avatarBinding;
        this.iconImage = imageView3;
        this.levelText = textView3;
        this.numberText = prettyNumLabel;
        this.emptyView = stateLayout2;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tagText = textView4;
        this.avatarImage = avatarPanel;
        this.layoutText = linearLayoutCompat;
        this.bottomDivider = view3;
        this.viewPager = viewPager2;
    }

    @Override // f2.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
