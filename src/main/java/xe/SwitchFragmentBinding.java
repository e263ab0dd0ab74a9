/*
 * Stores ready-made view references for ViewBinding callers. The constructor inflates nothing and
 * only assigns its three arguments, so a caller must pass views taken from one inflated layout.
 */
package xe;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** Binding of business_fragment_switch: the tab titles over the pages. */
public final class SwitchFragmentBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final MagicIndicator magicIndicator;
    public final ViewPager2 viewPager;

    public SwitchFragmentBinding(LinearLayoutCompat rootView, MagicIndicator magicIndicator, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    /**
     * ViewBinding callers attach this root view. The indicator and pager are expected inside it,
     * but nothing here checks that.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
