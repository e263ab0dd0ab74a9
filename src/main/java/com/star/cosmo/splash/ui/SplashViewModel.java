/*
 * View model of the splash screen; it only keeps the repository it was built with.
 */
package com.star.cosmo.splash.ui;

import viewmodel.BaseViewModel;
import repository.SplashRepository;

/**
 * View model of the splash screen.
 */
public final class SplashViewModel extends BaseViewModel {
    public final SplashRepository repository;

    public SplashViewModel(SplashRepository repository) {
        this.repository = repository;
    }
}
