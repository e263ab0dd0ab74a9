package app.decoration;

import viewmodel.BaseViewModel;
import app.network.api.UserApi;

/**
 * Holds the user service for the decoration screens.
 */
public final class DecorationRepository extends BaseViewModel {
    public UserApi api;
}
