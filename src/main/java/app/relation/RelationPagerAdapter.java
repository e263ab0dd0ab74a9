/*
 * Supplies the two pages of the personal home page's pager: profile info at position 0 and the
 * user's moments at position 1. The list holds one fragment per position, which records each
 * page's type. createFragment replaces that entry with a new fragment of the same type, hands it
 * the activity and returns it. getItemCount is fixed at 2, matching the two entries.
 */
package app.relation;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.star.cosmo.main.user.PersonalHomePageActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RelationPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments;
    public final PersonalHomePageActivity activity;

    public RelationPagerAdapter(PersonalHomePageActivity personalHomePageActivity) {
        super(personalHomePageActivity);
        Intrinsics.checkNotNullParameter(personalHomePageActivity, "activity");
        this.activity = personalHomePageActivity;
        // Both fragments are built here as initial entries; createFragment builds a fresh instance of
        // the same type for a position and stores it in the list.
        ArrayList<Fragment> arrayList = new ArrayList<>();
        this.fragments = arrayList;
        arrayList.add(new PersonalInfoFragment());
        arrayList.add(new MomentListFragment());
        // Hand the hosting activity to each page
        for (Fragment fragment : arrayList) {
            if (fragment instanceof PersonalInfoFragment) {
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) fragment;
                PersonalHomePageActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "<set-?>");
                personalInfoFragment.activity = activity;
            }
            if (fragment instanceof MomentListFragment) {
                MomentListFragment momentListFragment = (MomentListFragment) fragment;
                PersonalHomePageActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "<set-?>");
                momentListFragment.activity = activity2;
            }
        }
    }

    @Override
    public final int getItemCount() {
        return 2;
    }

    @Override
    public final Fragment createFragment(int position) {
        // position must be 0 or 1; any other value throws IndexOutOfBoundsException from the list.
        Fragment fragment = fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(fragment, "list[position]");
        if (fragment instanceof PersonalInfoFragment) {
            PersonalInfoFragment personalInfoFragment = new PersonalInfoFragment();
            // Assigned directly here; the activity is non-null because the constructor checked it.
            personalInfoFragment.activity = this.activity;
            fragment = personalInfoFragment;
        } else if (fragment instanceof MomentListFragment) {
            MomentListFragment momentListFragment = new MomentListFragment();
            momentListFragment.activity = this.activity;
            fragment = momentListFragment;
        }
        // Storing the new instance keeps the list pointing at the fragment just handed to the
        // pager; an entry of neither type would be returned unchanged.
        fragments.set(position, fragment);
        return fragment;
    }
}
