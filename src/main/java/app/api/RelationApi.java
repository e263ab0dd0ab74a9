package app.api;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.main.bean.CheckCouple;
import com.star.cosmo.main.bean.CoupleList;
import com.star.cosmo.main.bean.CpConfig;
import com.star.cosmo.main.bean.GiftWallData;
import com.star.cosmo.main.bean.Relationships;
import com.star.cosmo.mine.bean.Empty;

import kotlin.coroutines.Continuation;

import ro.a_2;
import ro.o_2;

import wn.f0_2;

/**
 * Each method takes a Continuation and returns Object, which is how a Kotlin suspend function
 * looks from Java. The real result is delivered through the continuation as a BaseResponse of the
 * named type.
 */
public interface RelationApi {
    @o_2("v1/relation/follow")
    Object follow(@a_2 f0_2 requestParams, Continuation<? super BaseResponse<Empty>> continuation);

    @o_2("v1/relation/unfollow")
    Object unfollow(@a_2 f0_2 requestParams, Continuation<? super BaseResponse<Empty>> continuation);

    @o_2("v1/user/get_user_intimacy_list")
    Object getUserIntimacyList(@a_2 f0_2 requestParams, Continuation<? super BaseResponse<Relationships>> continuation);

    @o_2("v1/user/get_self_intimacy_list")
    Object getSelfIntimacyList(@a_2 f0_2 requestParams, Continuation<? super BaseResponse<Relationships>> continuation);

    @o_2("v1/user/set_self_intimacy_list")
    Object setSelfIntimacyList(@a_2 f0_2 requestParams, Continuation<? super BaseResponse<Empty>> continuation);

    @o_2("v1/gift/wall")
    Object getGiftWall(@a_2 f0_2 requestParams, Continuation<? super BaseResponse<GiftWallData>> continuation);

    @o_2("v1/relation/couple/get_couple_list")
    Object getCoupleList(@a_2 f0_2 requestParams, Continuation<? super BaseResponse<CoupleList>> continuation);

    /**
     * The response type here is the common Empty, a different class from the imported Empty that
     * follow, unfollow and setSelfIntimacyList use.
     */
    @o_2("v1/relation/couple/buy_couple_link")
    Object buyCoupleLink(@a_2 f0_2 requestParams, Continuation<? super BaseResponse<com.star.cosmo.common.bean.Empty>> continuation);

    @o_2("v1/relation/couple/check_couple_link")
    Object checkCoupleLink(@a_2 f0_2 requestParams, Continuation<? super BaseResponse<CheckCouple>> continuation);

    @o_2("v1/relation/couple/get_couple_config")
    Object getCoupleConfig(@a_2 f0_2 requestParams, Continuation<? super BaseResponse<CpConfig>> continuation);
}
