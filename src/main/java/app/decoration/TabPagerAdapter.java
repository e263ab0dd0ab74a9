/*
 * Feeds a ViewPager2 with five DecorationListFragment pages, created once in the constructor with
 * the arguments 1 to 5 and returned by position.
 */
package app.decoration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<DecorationListFragment> fragments = new ArrayList<>();

    public TabPagerAdapter(FragmentActivity activity) {
        super(activity);
        // Position 0 holds newInstance(1), so page i gets argument i + 1.
        fragments.add(DecorationListFragment.Companion.newInstance(1));
        fragments.add(DecorationListFragment.Companion.newInstance(2));
        fragments.add(DecorationListFragment.Companion.newInstance(3));
        fragments.add(DecorationListFragment.Companion.newInstance(4));
        fragments.add(DecorationListFragment.Companion.newInstance(5));
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored instance instead of creating a new fragment on each call.
        Object obj = fragments.get(position);
        return (Fragment) obj;
    }

    @Override
    public final int getItemCount() {
        // Always five, matching the pages added above.
        return fragments.size();
    }
}
