package search;

import viewmodel.BaseViewModel;

/**
 * Holds the search service.
 */
public final class SearchRepository extends BaseViewModel {
    public SearchApi api;
}
