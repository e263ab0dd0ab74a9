package com.star.cosmo.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The signed-in user's guild (id -1 when in none), part of LoginUserInfoBean.
 */
public class Guild implements Parcelable {
    private int guild_id;
    private String guild_name;
    private int guild_number;

    public Guild() {
    }

    protected Guild(Parcel in) {
        guild_id = in.readInt();
        guild_name = in.readString();
        guild_number = in.readInt();
    }

    public int getGuild_id() {
        return guild_id;
    }

    public void setGuild_id(int guild_id) {
        this.guild_id = guild_id;
    }

    public String getGuild_name() {
        return guild_name;
    }

    public void setGuild_name(String guild_name) {
        this.guild_name = guild_name;
    }

    public int getGuild_number() {
        return guild_number;
    }

    public void setGuild_number(int guild_number) {
        this.guild_number = guild_number;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(guild_id);
        dest.writeString(guild_name);
        dest.writeInt(guild_number);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Guild> CREATOR = new Creator<Guild>() {
        @Override
        public Guild createFromParcel(Parcel in) {
            return new Guild(in);
        }

        @Override
        public Guild[] newArray(int size) {
            return new Guild[size];
        }
    };
}
