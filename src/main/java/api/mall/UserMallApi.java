/*
 * Declares the HTTP endpoints for user and live levels, the noble purchase and the pretty-number
 * shop, for Retrofit to implement. Every method sends a caller-built RequestBody as the POST body
 * and takes a Continuation as its last argument, which is how a Kotlin suspend function appears
 * from Java. The Object return carries either the result or the suspension marker. Replies come
 * wrapped in BaseResponse, with Empty where only success or failure matters.
 */
package api.mall;

import com.star.cosmo.business.data.LiveLevel;
import com.star.cosmo.business.data.MyPrettyNumberData;
import com.star.cosmo.business.data.NobleGrade;
import com.star.cosmo.business.data.PrettyNumberData;
import com.star.cosmo.business.data.UserLevel;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

public interface UserMallApi {
    @POST("v1/user/nobleGrade")
    Object getNobleGrade(@Body RequestBody requestBody, Continuation<? super BaseResponse<NobleGrade>> continuation);

    @POST("v1/user/userLevel")
    Object getUserLevel(@Body RequestBody requestBody, Continuation<? super BaseResponse<UserLevel>> continuation);

    @POST("v1/mall/nobelUser/buy")
    Object buyNobleUser(@Body RequestBody requestBody, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/mall/prettyNumber/index")
    Object getPrettyNumberList(@Body RequestBody requestBody, Continuation<? super BaseResponse<ArrayList<PrettyNumberData>>> continuation);

    @POST("v1/mall/prettyNumber/buy")
    Object buyPrettyNumber(@Body RequestBody requestBody, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/mall/prettyNumber/use")
    Object usePrettyNumber(@Body RequestBody requestBody, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/user/liveLevel")
    Object getLiveLevel(@Body RequestBody requestBody, Continuation<? super BaseResponse<LiveLevel>> continuation);

    @POST("v1/mall/prettyNumber/stop")
    Object stopPrettyNumber(@Body RequestBody requestBody, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * Unlike getPrettyNumberList, which lists PrettyNumberData, this returns MyPrettyNumberData
     * entries.
     */
    @POST("v1/mall/prettyNumber/backpack")
    Object getBackpack(@Body RequestBody requestBody, Continuation<? super BaseResponse<ArrayList<MyPrettyNumberData>>> continuation);
}
