/*
 * Retrofit service declaring POST endpoints for following, intimacy lists, the gift wall and
 * couple links. Each method takes a ready-made RequestBody, so the caller builds the body and its
 * content type. The Continuation parameter is how a Kotlin suspend function looks from Java:
 * callers invoke these from a coroutine, and the returned Object is either the result or the
 * coroutine suspension marker. Every response is wrapped in BaseResponse, and Empty marks calls
 * whose payload is not used.
 */
package app.api;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.main.bean.CheckCouple;
import com.star.cosmo.main.bean.CoupleList;
import com.star.cosmo.main.bean.CpConfig;
import com.star.cosmo.main.bean.GiftWallData;
import com.star.cosmo.main.bean.Relationships;
import com.star.cosmo.common.bean.Empty;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;

/**
 * Only method signatures and paths are declared here; Retrofit builds the implementation from the
 * annotations.
 */
public interface RelationApi {
    @POST("v1/relation/follow")
    Object follow(@Body RequestBody requestParams, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/relation/unfollow")
    Object unfollow(@Body RequestBody requestParams, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/user/get_user_intimacy_list")
    Object getUserIntimacyList(@Body RequestBody requestParams, Continuation<? super BaseResponse<Relationships>> continuation);

    /**
     * Uses the same Relationships response type as the user variant above and differs only in
     * path.
     */
    @POST("v1/user/get_self_intimacy_list")
    Object getSelfIntimacyList(@Body RequestBody requestParams, Continuation<? super BaseResponse<Relationships>> continuation);

    @POST("v1/user/set_self_intimacy_list")
    Object setSelfIntimacyList(@Body RequestBody requestParams, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/gift/wall")
    Object getGiftWall(@Body RequestBody requestParams, Continuation<? super BaseResponse<GiftWallData>> continuation);

    @POST("v1/relation/couple/get_couple_list")
    Object getCoupleList(@Body RequestBody requestParams, Continuation<? super BaseResponse<CoupleList>> continuation);

    /**
     * The fully qualified Empty is the same class as the imported one.
     */
    @POST("v1/relation/couple/buy_couple_link")
    Object buyCoupleLink(@Body RequestBody requestParams, Continuation<? super BaseResponse<com.star.cosmo.common.bean.Empty>> continuation);

    @POST("v1/relation/couple/check_couple_link")
    Object checkCoupleLink(@Body RequestBody requestParams, Continuation<? super BaseResponse<CheckCouple>> continuation);

    @POST("v1/relation/couple/get_couple_config")
    Object getCoupleConfig(@Body RequestBody requestParams, Continuation<? super BaseResponse<CpConfig>> continuation);
}
