/*
 * View model holding a HomeApi in a field set from outside; getApi returns it, or throws
 * UninitializedPropertyAccessException while the field is still null.
 */
package app.home.fragments;

import app.api.HomeApi;
import viewmodel.BaseViewModel;

public final class ApiViewModel extends BaseViewModel {
    public HomeApi mApi;

    public final HomeApi getApi() {
        HomeApi homeApi = this.mApi;
        if (homeApi != null) {
            return homeApi;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mApi");
        throw null;
    }
}
