/*
 * Inflates the square tab's layout and finds its four views by id once, in the private
 * constructor; inflate is the only way to build it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import cn.symx.yuelv.R;

/** Binds square_fragment_square: the square tab's banner, list tabs, publish button and pager. */
public final class SquareBinding implements ViewBinding {
    public final View root;
    public final Banner banner;
    public final TabLayout tabLayout;
    public final TextView tvPublish;
    public final ViewPager2 viewPager;

    /**
     * A view whose id is missing from the layout leaves its field null.
     */
    private SquareBinding(View root) {
        this.root = root;
        banner = root.findViewById(R.id.banner);
        tabLayout = root.findViewById(R.id.tabLayout);
        tvPublish = root.findViewById(R.id.tvPublish);
        viewPager = root.findViewById(R.id.viewPager);
    }

    public static SquareBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller must attach root, for example as a fragment's
        // view.
        return new SquareBinding(inflater.inflate(R.layout.square_fragment_square, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
