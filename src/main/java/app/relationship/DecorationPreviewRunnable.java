package app.relationship;

import viewmodel.BaseViewModel;
import app.network.api.UserApi;

/**
 * Holds the user service for RelationshipViewModel.
 */
public final class DecorationPreviewRunnable extends BaseViewModel {
    public UserApi api;
}
