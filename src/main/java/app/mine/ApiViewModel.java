/*
 * Holds a UserApi in a public field and returns it through getApi.
 */
package app.mine;

import app.data.BaseRepository;
import app.network.api.UserApi;

public final class ApiViewModel extends BaseRepository {

    public UserApi api;

    public final UserApi getApi() {
        UserApi api = this.api;
        if (api != null) {
            return api;
        }
        // An unset field throws an uninitialized-property exception naming mApi.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mApi");
        throw null;
    }
}
