package api;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.COSCredential;

import kotlin.coroutines.Continuation;
import retrofit2.Call;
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
}
