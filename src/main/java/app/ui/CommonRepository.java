package app.ui;

import viewmodel.BaseViewModel;
import app.network.api.UserApi;

/**
 * Holds the user service for the app-wide CommonViewModel.
 */
public final class CommonRepository extends BaseViewModel {
    public UserApi api;
}
