/*
 * A zero-argument Kotlin function that returns the activity's ViewModelStore on demand.
 * ViewModelLazy keeps the created view model in this store, so repeated accesses from the same
 * activity share one instance.
 */
package com.star.cosmo.mine.ui.decoration;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComponentActivity invoke = activity;
        ViewModelStore viewModelStore = invoke.getViewModelStore();
        // Throws if the store is null instead of returning it.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
    public ActivityViewModelStoreGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
