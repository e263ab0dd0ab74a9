package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;

import fm.Function0;

import gm.Intrinsics;
import gm.Lambda;

import l1.CreationExtras;

/**
 * Returns the activity's default creation extras for the factory, read on invoke like the store
 * and factory providers.
 */
public final class CreationExtrasProvider extends Lambda implements Function0<CreationExtras> {

    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        Intrinsics.e(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
