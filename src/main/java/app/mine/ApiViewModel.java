package app.mine;

import viewmodel.BaseViewModel;
import app.network.api.UserApi;

public final class ApiViewModel extends BaseViewModel {

    public UserApi api;

    /**
     * Never returns null. An unassigned api ends in a throw.
     */
    public final UserApi getApi() {
        UserApi api = this.api;
        if (api != null) {
            return api;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mApi");
        throw null;
    }
}
