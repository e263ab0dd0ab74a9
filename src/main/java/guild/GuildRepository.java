package guild;

import viewmodel.BaseViewModel;
import app.network.api.GuildApi;

/**
 * Holds the guild service.
 */
public final class GuildRepository extends BaseViewModel {
    public GuildApi api;
}
