/*
 * Two small helpers: a check that a file path exists and a data-binding inflate that never
 * attaches the view to its parent.
 */
package app.relation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class BindingUtilsKt {
    public static final boolean fileExists(String filePath) {
        return new File(filePath).exists();
    }

    public static final ViewDataBinding inflateBinding(LayoutInflater inflater, String str, LayoutInflater layoutInflater, int layoutRes, ViewGroup parent, String str2) {
        Intrinsics.checkNotNullParameter(inflater, str);
        // attachToParent is false, so the caller gets an unattached root and must return or add it
        // itself, as a fragment's onCreateView does; str and str2 are only the labels used in the
        // null-check messages.
        ViewDataBinding inflate = androidx.databinding.DataBindingUtil.inflate(layoutInflater, layoutRes, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, str2);
        return inflate;
    }
}
