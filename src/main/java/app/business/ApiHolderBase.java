/*
 * A view model that holds a UserMallApi assigned from outside into mApi. getApi returns it, or
 * throws UninitializedPropertyAccessException naming mApi while it is still null.
 */
package app.business;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.BaseViewModel;

import api.mall.UserMallApi;

public final class ApiHolderBase extends BaseViewModel {

    public UserMallApi mApi;

    public final UserMallApi getApi() {
        UserMallApi userMallApi = this.mApi;
        if (userMallApi != null) {
            return userMallApi;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mApi");
        throw null;
    }

}
