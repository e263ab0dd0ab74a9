/*
 * View model of the search screen; it only keeps the repository it was built with.
 */
package com.star.cosmo.search.ui;

import viewmodel.BaseViewModel;
import search.SearchRepository;

/**
 * View model of the search screen.
 */
public final class SearchViewModel extends BaseViewModel {
    public final SearchRepository repository;

    public SearchViewModel(SearchRepository repository) {
        this.repository = repository;
    }
}
