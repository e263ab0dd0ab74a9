/*
 * Creates a RoomApi proxy once, in the constructor, from the Retrofit instance supplied by the
 * ServiceEntryPoint reached through the given context.
 */
package app.feature.home;

import android.content.Context;

import i3.EntryPointAccess;

import kf.ServiceEntryPoint;

import app.room.network.RoomApi;

public final class RemoteServiceHolder {
    public RoomApi service;

    public RemoteServiceHolder(Context context) {
        this.service = ((ServiceEntryPoint) EntryPointAccess.fromContext(context, ServiceEntryPoint.class)).getRetrofit().create(RoomApi.class);
    }
}
