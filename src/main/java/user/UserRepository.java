package user;

import viewmodel.BaseViewModel;
import app.network.api.UserApi;

/**
 * Holds the user service for the main screen's view models.
 */
public final class UserRepository extends BaseViewModel {
    public UserApi api;
}
