package repository;

import viewmodel.BaseViewModel;

/**
 * Holds the splash service.
 */
public final class SplashRepository extends BaseViewModel {
    public SplashApi api;
}
