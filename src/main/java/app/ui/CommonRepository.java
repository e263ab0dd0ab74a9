package app.ui;

import app.data.BaseRepository;
import app.network.api.UserApi;

/**
 * Holds the user service for the app-wide CommonViewModel.
 */
public final class CommonRepository extends BaseRepository {
    public UserApi api;
}
