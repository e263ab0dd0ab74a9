/*
 * Builds the typed view holder for the beautiful-number screen. inflate creates the layout and
 * looks up its toolbar, title indicator and pager by id, then hands them to the constructor to
 * store. getRoot returns the inflated root.
 */
package xe;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

import cn.symx.yuelv.R;

/** Binding of business_activity_beautiful_number: toolbar, category titles and their pages. */
public final class BeautifulNumberBinding implements ViewBinding {
    public final View rootView;
    public final Toolbar toolbar;
    public final MagicIndicator magicIndicator;
    public final ViewPager2 viewPager;

    public BeautifulNumberBinding(View rootView, Toolbar toolbar, MagicIndicator magicIndicator, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    public static BeautifulNumberBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // root to the screen itself.
        View root = inflater.inflate(R.layout.business_activity_beautiful_number, null, false);
        // findViewById returns null for an id the layout lacks, and that field then stays null
        // without any error here.
        return new BeautifulNumberBinding(root, root.findViewById(R.id.toolbar), root.findViewById(R.id.magicIndicator), root.findViewById(R.id.viewPager));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
