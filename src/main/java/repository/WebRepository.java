package repository;

import viewmodel.BaseViewModel;

/**
 * Holds the web page service.
 */
public final class WebRepository extends BaseViewModel {
    public WebApi api;
}
