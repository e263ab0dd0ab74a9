package app.network.api;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.GoodsItem;
import com.star.cosmo.mine.bean.AttentionData;
import com.star.cosmo.mine.bean.Avatar;
import com.star.cosmo.mine.bean.BoxItemBean;
import com.star.cosmo.mine.bean.ComposesBean;
import com.star.cosmo.mine.bean.ConfigsByCategoryBean;
import com.star.cosmo.mine.bean.ContactData;
import com.star.cosmo.mine.bean.DecomposesBean;
import com.star.cosmo.mine.bean.DecorationItem;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.mine.bean.FaceAuthData;
import com.star.cosmo.mine.bean.FansData;
import com.star.cosmo.mine.bean.GiftListBean;
import com.star.cosmo.mine.bean.IsSetPassword;
import com.star.cosmo.mine.bean.IsWhiteList;
import com.star.cosmo.mine.bean.Nickname;
import com.star.cosmo.mine.bean.RaffleBean;
import com.star.cosmo.mine.bean.RelationStatistics;
import com.star.cosmo.mine.bean.SettingBean;
import com.star.cosmo.mine.bean.UpdateUserInfoParam;
import com.star.cosmo.mine.bean.UserCertification;
import com.star.cosmo.mine.bean.UserInfoBean;
import com.star.cosmo.mine.bean.VisitorData;

import java.util.ArrayList;
import java.util.List;

import jc.LiveRoomStatus;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

/**
 * User, relation, goods, box and item endpoints. Paths appear both with and without a
 * leading slash, so keep each one as written.
 */
public interface UserApi {
    /**
     * 获取用户信息
     * @param requestParams 请求参数
     * @param continuation 回调
     * @return 返回值
     */
    @POST("v1/user/userInfo")
    Object getUserInfo(@Body RequestBody requestParams, Continuation<? super BaseResponse<UserInfoBean>> continuation);

    /**
     * 获取礼物背包
     * @param requestParams 请求参数
     * @param continuation 回调
     * @return 返回值
     */
    @POST("v1/gift/bag")
    Object getGiftBag(@Body RequestBody requestParams, Continuation<? super BaseResponse<GiftListBean>> continuation);

    /**
     * 更新头像
     * @param requestParams  请求参数
     * @param continuation 返回回调
     * @return 返回结果
     */
    @POST("v1/user/updateAvatar")
    Object updateAvatar(@Body RequestBody requestParams, Continuation<? super BaseResponse<Avatar>> continuation);

    /**
     * 更新昵称
     * @param requestParams  请求参数
     * @param continuation 返回回调
     * @return 返回结果
     */
    @POST("v1/user/updateNickName")
    Object updateNickName(@Body RequestBody requestParams, Continuation<? super BaseResponse<Nickname>> continuation);

    /**
     * 获取访客记录数据
     * @param requestParams  请求参数
     * @param continuation 返回回调
     * @return 返回结果
     */
    @POST("v1/relation/getVisitLog")
    Object getVisitLog(@Body RequestBody requestParams, Continuation<? super BaseResponse<ArrayList<VisitorData>>> continuation);

    /**
     * 获取关注列表数据
     * @param requestParams  请求参数
     * @param continuation 返回回调
     * @return 返回结果
     */
    @POST("v1/relation/attentionList")
    Object getAttentionList(@Body RequestBody requestParams, Continuation<? super BaseResponse<ArrayList<AttentionData>>> continuation);

    /**
     * 获取设置列表
     * @param requestParams  请求参数
     * @param continuation 返回回调
     * @return 返回结果
     */
    @POST("v1/user/get_user_profile")
    Object getUserProfile(@Body RequestBody requestParams, Continuation<? super BaseResponse<List<SettingBean>>> continuation);

    /**
     * 获取通讯录
     * @param requestParams  请求参数
     * @param continuation 返回回调
     * @return 返回结果
     */
    @POST("v1/relation/friends")
    Object getRelationFriends(@Body RequestBody requestParams, Continuation<? super BaseResponse<ArrayList<ContactData>>> continuation);

    /**
     * 发送验证码
     * @param requestParams  请求参数
     * @param continuation 返回回调
     * @return 返回结果
     */
    @POST("v1/user/send_code_to_user")
    Object sendCodeToUser(@Body RequestBody requestParams, Continuation<? super BaseResponse<String>> continuation);

    /**
     * 查询人脸验证记录
     * @param requestParams  请求参数
     * @param continuation 返回回调
     * @return 返回结果
     */
    @POST("v1/login/queryFaceRecord")
    Object queryFaceRecord(@Body RequestBody requestParams, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * 是否已经设置密码
     * @param requestParams  请求参数
     * @param continuation 返回回调
     * @return 返回结果
     */
    @POST("v1/user/check_is_set_password")
    Object checkIsSetPassword(@Body RequestBody requestParams, Continuation<? super BaseResponse<IsSetPassword>> continuation);

    /**
     * 判断是否有转赠权限
     * @param requestParams  请求参数
     * @param continuation 返回回调
     * @return 返回结果
     */
    @POST("/v1/wallet/checkTransferDiamondsAuth")
    Object checkTransferDiamondsAuth(@Body RequestBody requestParams, Continuation<? super BaseResponse<IsWhiteList>> continuation);

    /**
     * 获取关系统计数据
     * @param requestParams  请求参数
     * @param continuation 返回回调
     * @return 返回结果
     */
    @POST("v1/relation/static")
    Object getRelationStatistics(@Body RequestBody requestParams, Continuation<? super BaseResponse<RelationStatistics>> continuation);

    /**
     * 获取粉丝列表数据
     * @param requestParams  请求参数
     * @param continuation 返回回调
     * @return 返回结果
     */
    @POST("v1/user/fansList")
    Object getFansList(@Body RequestBody requestParams, Continuation<? super BaseResponse<ArrayList<FansData>>> continuation);

    /**
     * 获取来访记录
     * @param requestParams  请求参数
     * @param continuation 返回回调
     * @return 返回结果
     */
    @POST("v1/relation/getGuestLog")
    Object getGuestLog(@Body RequestBody requestParams, Continuation<? super BaseResponse<ArrayList<VisitorData>>> continuation);

    /**
     * 获取个人装扮主页
     * @param requestParams  请求参数
     * @param continuation 返回回调
     * @return 返回结果
     */
    @POST("v1/goods/index")
    Object getGoodsIndex(@Body RequestBody requestParams, Continuation<? super BaseResponse<List<DecorationItem>>> continuation);

    /**
     * 获取个人装扮仓库
     * @param requestParams  请求参数
     * @param continuation 返回回调
     * @return 返回结果
     */
    @POST("v1/goods/backpack")
    Object getGoodsBackpack(@Body RequestBody requestParams, Continuation<? super BaseResponse<List<GoodsItem>>> continuation);

    /**
     * 购买装扮
     * @param requestParams  请求参数
     * @param continuation 返回回调
     * @return 返回结果
     */
    @POST("v1/goods/buy")
    Object buyGoods(@Body RequestBody requestParams, Continuation<? super BaseResponse<com.star.cosmo.common.bean.Empty>> continuation);

    /**
     * 获取实名认证结果
     * @param requestParams  请求参数
     * @param continuation 返回回调
     * @return 返回结果
     */
    @POST("v1/login/getAndCheckUserCertification")
    Object getAndCheckUserCertification(@Body RequestBody requestParams, Continuation<? super BaseResponse<UserCertification>> continuation);

    /**
     * 设置用户密码
     * @param requestParams  请求参数
     * @param continuation 返回回调
     * @return 返回结果
     */
    @POST("v1/user/set_user_password")
    Object setUserPassword(@Body RequestBody requestParams, Continuation<? super BaseResponse<String>> continuation);

    /**
     * 获取高级人脸核身
     * @param requestParams  请求参数
     * @param continuation 返回回调
     * @return 返回结果
     */
    @POST("v1/login/getAdvFaceId")
    Object getAdvFaceId(@Body RequestBody requestParams, Continuation<? super BaseResponse<FaceAuthData>> continuation);

    /**
     * 更新个人信息
     * @param requestParams  请求参数
     * @param continuation 返回回调
     * @return 返回结果
     */
    @POST("v1/user/updatePersonalInfo")
    Object updatePersonalInfo(@Body UpdateUserInfoParam requestParams, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * 获取用户直播的状态
     * @param requestParams  请求参数
     * @param continuation 返回回调
     * @return 返回结果
     */
    @POST("/v1/room/getUserIsLiveRoom")
    Object getUserIsLiveRoom(@Body RequestBody requestParams, Continuation<? super BaseResponse<LiveRoomStatus>> continuation);

    /**
     * 使用装扮
     * @param requestParams  请求参数
     * @param continuation 返回回调
     * @return 返回结果
     */
    @POST("v1/goods/use")
    Object useGoods(@Body RequestBody requestParams, Continuation<? super BaseResponse<com.star.cosmo.common.bean.Empty>> continuation);

    /**
     * 停止装扮使用
     * @param requestParams  请求参数
     * @param continuation 返回回调
     * @return 返回结果
     */
    @POST("v1/goods/stop")
    Object stopGoods(@Body RequestBody requestParams, Continuation<? super BaseResponse<com.star.cosmo.common.bean.Empty>> continuation);

    /**
     * 宝箱抽奖
     * @param requestParams  请求参数
     * @param continuation 返回回调
     * @return 返回结果
     */
    @POST("v1/box/raffle")
    Object drawBoxRaffle(@Body RequestBody requestParams, Continuation<? super BaseResponse<RaffleBean>> continuation);

    /**
     * Pairs with breakItem. Merging answers with ComposesBean and breaking with DecomposesBean, so
     * the two response types are not interchangeable.
     */
    @POST("/v1/item/itemMerge")
    Object mergeItem(@Body RequestBody requestParams, Continuation<? super BaseResponse<ComposesBean>> continuation);

    /**
     * Box configuration is requested per category. The category goes inside RequestParams, not in
     * the path.
     */
    @POST("/v1/box/getBoxConfigsByCategory")
    Object getBoxConfigsByCategory(@Body RequestBody requestParams, Continuation<? super BaseResponse<ConfigsByCategoryBean>> continuation);

    /**
     * The breaking counterpart of mergeItem. It returns DecomposesBean.
     */
    @POST("/v1/item/itemBreak")
    Object breakItem(@Body RequestBody requestParams, Continuation<? super BaseResponse<DecomposesBean>> continuation);

    /**
     * The item bag is BoxItemBean, separate from getGiftBag's GiftListBean and getGoodsBackpack's
     * list of GoodsItem.
     */
    @POST("/v1/item/itemBag")
    Object getItemBag(@Body RequestBody requestParams, Continuation<? super BaseResponse<BoxItemBean>> continuation);

    /**
     * Wears a gift of the bag (being_used true) or takes it off: MyGiftFragment's wear button. The
     * first commit names no path for it; this one is chosen here.
     */
    @POST("v1/gift/useGift")
    Object useGift(@Body RequestBody requestParams, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * The write counterpart of getUserProfile, which reads a list of SettingBean. This call
     * returns only a String payload.
     */
    @POST("v1/user/set_user_profile")
    Object setUserProfile(@Body RequestBody requestParams, Continuation<? super BaseResponse<String>> continuation);

    /**
     * The signed-in user's black list, one page ({page, page_size}).
     */
    @POST("v1/relation/blackList")
    Object getBlackList(@Body RequestBody requestParams, Continuation<? super BaseResponse<List<com.star.cosmo.common.bean.BlackUser>>> continuation);

    /**
     * Takes a user off the signed-in user's black list ({attention_id}).
     */
    @POST("v1/relation/removeBlackList")
    Object removeBlackList(@Body RequestBody requestParams, Continuation<? super BaseResponse<Empty>> continuation);

    /** Whether the signed-in user has blocked a user ({user_id}). */
    @POST("v1/relation/isBlack")
    Object getBlackState(@Body RequestBody requestParams, Continuation<? super BaseResponse<com.star.cosmo.common.bean.UserBlackListData>> continuation);
}
