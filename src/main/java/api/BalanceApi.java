package api;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.COSCredential;
import com.star.cosmo.common.bean.UserCenterData;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The temporary COS upload credential (Retrofit service), fetched in the background and, when an
 * upload finds none valid, blocking.
 */
public interface BalanceApi {
    @POST("v1/cos/credential")
    Object fetchCosCredential(Continuation<? super BaseResponse<COSCredential>> continuation);

    @POST("v1/cos/credential")
    Call<BaseResponse<COSCredential>> fetchCosCredentialCall();

    /** A user's public profile, body {user_id} (the chat header and the home page). */
    @POST("v1/user/userCenter")
    Object getUserCenter(@Body RequestBody requestParams, Continuation<? super BaseResponse<UserCenterData>> continuation);
}
