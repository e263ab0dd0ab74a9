package com.star.cosmo.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The signed-in user's profile, part of LoginUserInfoBean.
 */
public class UserInfoBean implements Parcelable {
    private int user_id;
    private String nick_name;
    private String avatar;
    private int user_level;
    private int identity_verified;

    public UserInfoBean() {
    }

    protected UserInfoBean(Parcel in) {
        user_id = in.readInt();
        nick_name = in.readString();
        avatar = in.readString();
        user_level = in.readInt();
        identity_verified = in.readInt();
    }

    public int getUser_id() {
        return user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getUser_level() {
        return user_level;
    }

    public int getIdentity_verified() {
        return identity_verified;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(user_id);
        dest.writeString(nick_name);
        dest.writeString(avatar);
        dest.writeInt(user_level);
        dest.writeInt(identity_verified);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel in) {
            return new UserInfoBean(in);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };
}
