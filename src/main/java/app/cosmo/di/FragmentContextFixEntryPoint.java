package app.cosmo.di;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * The flag the Hilt fragment bases read through FragmentGetContextFix: no module binds
 * @DisableFragmentGetContextFix, so the set is empty (Hilt's default).
 */
public interface FragmentContextFixEntryPoint extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    @Override
    default Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
