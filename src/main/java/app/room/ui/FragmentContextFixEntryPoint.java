package app.room.ui;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * What the Hilt fragment bases ask the app's component about getContext() (as Hilt generates it):
 * nothing disables the fix.
 */
public interface FragmentContextFixEntryPoint extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    @Override
    default Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
