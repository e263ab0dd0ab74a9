package com.star.cosmo.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * The answer of a sign-in: the token, the user and the user's guild. Kept in MMKV under "user_info"
 * as a Parcelable (its JSON form in the parcel).
 */
class LoginUserInfoBean(
    var token: String? = null,
    @SerializedName("user_info")
    var userInfo: UserInfoBean? = null,
    var guild: Guild? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoginUserInfoBean> {
            override fun createFromParcel(source: Parcel): LoginUserInfoBean =
                Gson().fromJson(source.readString(), LoginUserInfoBean::class.java)

            override fun newArray(size: Int) = arrayOfNulls<LoginUserInfoBean>(size)
        }
    }
}
