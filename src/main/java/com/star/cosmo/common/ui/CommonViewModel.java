/*
 * Keeps the repository and helper that the app-wide view model exposes to its users; the
 * constructor sets both public fields once, and they cannot be reassigned.
 */
package com.star.cosmo.common.ui;

import app.ui.CommonHelper;
import app.ui.CommonRepository;
import viewmodel.BaseViewModel;

/**
 * The app-wide view model, held by CommonApplication.
 */
public final class CommonViewModel extends BaseViewModel {
    public final CommonRepository repository;
    public final CommonHelper helper;

    public CommonViewModel(CommonRepository repository, CommonHelper helper) {
        this.repository = repository;
        this.helper = helper;
    }
}
