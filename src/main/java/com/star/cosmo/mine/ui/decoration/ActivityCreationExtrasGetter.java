/*
 * A zero-argument Kotlin function that reads the activity's default view-model creation extras
 * each time it is invoked. It is handed to ViewModelLazy, so the extras are read only when the
 * view model is first requested, not when the activity is constructed.
 */
package com.star.cosmo.mine.ui.decoration;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ActivityCreationExtrasGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ActivityCreationExtrasGetter(ComponentActivity componentActivity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComponentActivity invoke = activity;
        CreationExtras defaultViewModelCreationExtras = invoke.getDefaultViewModelCreationExtras();
        // Throws if the activity returns null, which keeps the Kotlin non-null contract.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
