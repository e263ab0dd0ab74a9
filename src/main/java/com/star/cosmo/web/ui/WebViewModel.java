package com.star.cosmo.web.ui;

import viewmodel.BaseViewModel;
import repository.WebRepository;

/**
 * View model of the web page screen.
 */
public final class WebViewModel extends BaseViewModel {
    public final WebRepository repository;

    public WebViewModel(WebRepository repository) {
        this.repository = repository;
    }
}
