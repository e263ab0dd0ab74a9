/*
 * Returns the activity's default view-model creation extras as a zero-argument Kotlin function. It
 * is the third argument PublishPosterActivity gives ViewModelLazy, so the extras are read only
 * when the view model is first requested.
 */
package com.star.cosmo.square.ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasGetter  extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
       CreationExtras defaultViewModelCreationExtras2 = this.activity.getDefaultViewModelCreationExtras();
       // Throws at once if the activity returns null, instead of passing null on to ViewModelLazy.
       Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras2, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras2;
    }

}
