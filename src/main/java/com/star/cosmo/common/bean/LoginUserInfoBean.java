package com.star.cosmo.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of a sign-in: the token sent with every API call, the user and the user's guild.
 * UserManager keeps it in MMKV under "user_info".
 */
public class LoginUserInfoBean implements Parcelable {
    private String token;
    @SerializedName("user_info")
    private UserInfoBean userInfo;
    private Guild guild;

    public LoginUserInfoBean() {
    }

    protected LoginUserInfoBean(Parcel in) {
        token = in.readString();
        userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        guild = in.readParcelable(Guild.class.getClassLoader());
    }

    public String getToken() {
        return token;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public Guild getGuild() {
        return guild;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeParcelable(userInfo, flags);
        dest.writeParcelable(guild, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LoginUserInfoBean> CREATOR = new Creator<LoginUserInfoBean>() {
        @Override
        public LoginUserInfoBean createFromParcel(Parcel in) {
            return new LoginUserInfoBean(in);
        }

        @Override
        public LoginUserInfoBean[] newArray(int size) {
            return new LoginUserInfoBean[size];
        }
    };
}
