/*
 * Declares the sign-in and phone-number calls as suspend Retrofit POSTs. Each one sends a
 * caller-built RequestBody, such as the one RequestFactory.body makes from a JSONObject, and
 * returns a BaseResponse whose code launchRequest checks for 200.
 */
package account.login

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.LoginUserInfoBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Sign-in endpoints (Retrofit service), called by the requests of this package.
 */
interface LoginApi {
    /**
     * The answer's data is typed LoginUserInfoBean, as it is for loginWithSms below.
     */
    @POST("v1/login/loginByAccount")
    suspend fun loginByAccount(@Body body: RequestBody): BaseResponse<LoginUserInfoBean>

    /**
     * Data is typed Any, so without a cast only the answer's code and msg are of use.
     */
    @POST("v1/login/smsCode")
    suspend fun smsCode(@Body body: RequestBody): BaseResponse<Any>

    @POST("v1/login/loginWithSms")
    suspend fun loginWithSms(@Body body: RequestBody): BaseResponse<LoginUserInfoBean>

    /**
     * This is the only call here whose data is an untyped map.
     */
    @POST("v1/login/checkPhone")
    suspend fun checkPhone(@Body body: RequestBody): BaseResponse<Map<String, Any>>

    @POST("v1/login/resetPassword")
    suspend fun resetPassword(@Body body: RequestBody): BaseResponse<Any>

    @POST("v1/login/rebindSms")
    suspend fun rebindSms(@Body body: RequestBody): BaseResponse<Any>

    @POST("v1/login/updatePhoneSms")
    suspend fun updatePhoneSms(@Body body: RequestBody): BaseResponse<Any>

    @POST("v1/login/updatePhone")
    suspend fun updatePhone(@Body body: RequestBody): BaseResponse<Any>

    @POST("v1/login/cancellation")
    suspend fun cancellation(@Body body: RequestBody): BaseResponse<Any>
}
