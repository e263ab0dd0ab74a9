package app.api;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.home.bean.HomeDataBean;
import com.star.cosmo.home.bean.PartyListBean;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Home tab endpoints (Retrofit service): each takes a JSON body. The home code calls them through
 * app/home/fragments/HomeRequests.kt.
 */
public interface HomeApi {
    /** A page of rooms: {page, page_size, service_type, category_id (0: every category)}. */
    @POST("v1/home/partyList")
    Object partyList(@Body RequestBody body, Continuation<? super BaseResponse<PartyListBean>> continuation);

    /** The party page: its banners and room categories. */
    @POST("v1/home/homeData")
    Object homeData(@Body RequestBody body, Continuation<? super BaseResponse<HomeDataBean>> continuation);

    /** The signed-in user's own room ({room_id}, 0 when the user has none). */
    @POST("v1/home/myRoom")
    Object myRoom(@Body RequestBody body, Continuation<? super BaseResponse<PartyListBean.Room>> continuation);

    /** An open room to join from a header entry: {type} 1 dating, 2 masked chat, 3 host chat. */
    @POST("v1/home/matchRoom")
    Object matchRoom(@Body RequestBody body, Continuation<? super BaseResponse<PartyListBean.Room>> continuation);
}
