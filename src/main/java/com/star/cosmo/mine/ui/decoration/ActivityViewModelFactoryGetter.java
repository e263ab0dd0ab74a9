/*
 * A zero-argument Kotlin function that returns the activity's default ViewModelProvider.Factory
 * when invoked. ViewModelLazy calls it when building the view model on first access, so the
 * activity is dereferenced only then.
 */
package com.star.cosmo.mine.ui.decoration;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComponentActivity invoke = activity;
        ViewModelProvider.Factory defaultViewModelProviderFactory = invoke.getDefaultViewModelProviderFactory();
        // Throws if the factory is null rather than handing null to the view-model provider.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
    public ActivityViewModelFactoryGetter(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
