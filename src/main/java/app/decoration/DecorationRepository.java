package app.decoration;

import app.data.BaseRepository;
import app.network.api.UserApi;

/**
 * Holds the user service for the decoration screens.
 */
public final class DecorationRepository extends BaseRepository {
    public UserApi api;
}
