/*
 * Holds a RoomApi in a public field and returns it through a getter that throws if the field was
 * never set.
 */
package app.room.ui;

import viewmodel.BaseViewModel;
import app.room.network.RoomApi;
import kotlin.jvm.internal.Intrinsics;

public final class ApiViewModel extends BaseViewModel {
    public RoomApi mApi;

    public final RoomApi getMApi() {
        RoomApi roomApi = this.mApi;
        if (roomApi != null) {
            return roomApi;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mApi");
        throw null;
    }
}
