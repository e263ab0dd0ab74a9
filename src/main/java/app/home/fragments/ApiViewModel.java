package app.home.fragments;

import app.api.HomeApi;
import app.base.BaseViewModel;

public final class ApiViewModel extends BaseViewModel {
    public HomeApi mApi;

    /**
     * Never returns null: an unset mApi ends in an exception.
     */
    public final HomeApi getApi() {
        HomeApi homeApi = this.mApi;
        if (homeApi != null) {
            return homeApi;
        }
        gm.m_2.m("mApi");
        throw null;
    }
}
