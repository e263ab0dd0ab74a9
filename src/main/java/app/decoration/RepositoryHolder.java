/*
 * Holds a BalanceApi obtained at construction through i3.c_2.f with the context, the
 * ApiEntryPoint's apiClient(), and a call given BalanceApi.class.
 */
package app.decoration;

import android.content.Context;

import app.balance.BalanceApi;
import app.entry.ApiEntryPoint;

public final class RepositoryHolder {
    public final BalanceApi repository;

    public RepositoryHolder(Context context) {
        this.repository = (BalanceApi) ((ApiEntryPoint) i3.c_2.f(context, ApiEntryPoint.class)).apiClient().b(BalanceApi.class);
    }
}
