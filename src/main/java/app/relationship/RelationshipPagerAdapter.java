/*
 * ViewPager2 adapter whose tabs are RelationshipListFragment instances made up front and kept in
 * fragments; createFragment returns the stored instance at that position, and getItemCount is the
 * list size.
 */
package app.relationship;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Two fixed tabs. Index 0 shows visitors (tabType 0) and index 1 shows gift visitors (tabType 1);
 * or the tabs a screen asks for.
 */
public final class RelationshipPagerAdapter extends FragmentStateAdapter {
    @NotNull
    public final ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    public RelationshipPagerAdapter(@NotNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        // Each fragment gets its tabType right after construction, before any view or adapter
        // exists.
        RelationshipListFragment relationshipListFragment = new RelationshipListFragment();
        relationshipListFragment.tabType=0;
        this.fragments.add(relationshipListFragment);
        RelationshipListFragment relationshipListFragment3 = new RelationshipListFragment();
        relationshipListFragment3.tabType=1;
        this.fragments.add(relationshipListFragment3);
    }

    /** One list a tab, of the given tab types (RelationshipActivity: 2 friends, 3 followed, 4 fans). */
    public RelationshipPagerAdapter(@NotNull FragmentActivity fragmentActivity, int... tabTypes) {
        super(fragmentActivity);
        // One tab per argument, in argument order; with no arguments the adapter has zero items.
        for (int tabType : tabTypes) {
            RelationshipListFragment fragment = new RelationshipListFragment();
            fragment.tabType = tabType;
            fragments.add(fragment);
        }
    }

    @NotNull
    @Override
    public final Fragment createFragment(int i) {
        // Returns the same instance on every call for a position; a position past the end throws
        // IndexOutOfBoundsException from ArrayList.
        Object obj= fragments.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
        return (Fragment) obj;
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
