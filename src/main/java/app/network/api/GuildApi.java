/*
 * Declares the Retrofit guild endpoints: notices, room categories, join and create applications,
 * membership, chat permission, square listing, statistics and forced exit. Each method is a Kotlin
 * suspend function seen from Java, so it takes a trailing Continuation and returns Object, which
 * is either the result or a suspension marker. Every path is relative with no leading slash, so it
 * resolves under the base URL's path. Each request is a POST with a raw RequestBody built by the
 * caller. The exceptions are listGuildSquare and applyCreateGuild, whose typed parameter objects
 * go through the Retrofit instance's converter.
 */
package app.network.api;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.mine.bean.ApplyGuildItem;
import com.star.cosmo.mine.bean.ApplyGuildParam;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.mine.bean.ForceExitGuildFeeData;
import com.star.cosmo.mine.bean.GuildDataEntity;
import com.star.cosmo.mine.bean.GuildEntity;
import com.star.cosmo.mine.bean.GuildFeedback;
import com.star.cosmo.mine.bean.GuildMemberData;
import com.star.cosmo.mine.bean.GuildStatistics;
import com.star.cosmo.mine.bean.MyGuildItem;
import com.star.cosmo.mine.bean.RoomTypeWrapper;
import com.star.cosmo.mine.bean.SquareGuildListParam;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

/**
 * Kotlin callers see each method as suspend and receive the BaseResponse directly, with its type
 * argument fixing how the reply is parsed.
 */
public interface GuildApi {

    /**
     * 获取行会公告列表
     */
    @POST("v1/guild/listGuildNotice")
    Object listGuildNotice(@Body RequestBody requestParams, Continuation<? super BaseResponse<GuildDataEntity<GuildFeedback>>> continuation);

    /**
     * 获取所有可用的房间类型列表
     */
    @POST("v1/guild/validRoomCategory")
    Object listValidRoomCategory(@Body RequestBody requestParams, Continuation<? super BaseResponse<RoomTypeWrapper>> continuation);

    /**
     * Quits the guild. The BaseResponse holds Empty, so the caller learns only the outcome;
     * getForceExitGuildFee is the separate call that reports the fee.
     */
    @POST("v1/guild/forceQuitGuild")
    Object forceQuitGuild(@Body RequestBody requestParams, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * Sends a join application. The body is a RequestBody built by the caller, and the reply
     * carries no payload beyond the wrapper.
     */
    @POST("v1/guild/applyJoinGuild")
    Object applyJoinGuild(@Body RequestBody requestParams, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * 处理用户的行会申请
     */
    @POST("v1/guild/handleUserApplyGuild")
    Object handleUserApplyGuild(@Body RequestBody requestParams, Continuation<? super BaseResponse<GuildDataEntity<Empty>>> continuation);

    /**
     * Returns the guild data as a single MyGuildItem rather than a paged GuildDataEntity list.
     */
    @POST("v1/guild/myGuildInfo")
    Object getMyGuildInfo(@Body RequestBody requestParams, Continuation<? super BaseResponse<MyGuildItem>> continuation);

    /**
     * 获取玩家申请入会信息列表
     */
    @POST("v1/guild/listUserApplyJoin")
    Object listUserApplyJoin(@Body RequestBody requestParams, Continuation<? super BaseResponse<GuildDataEntity<ApplyGuildItem>>> continuation);

    /**
     * 获取强制退出行会的费用
     */
    @POST("v1/guild/getForceExitGuildFee")
    Object getForceExitGuildFee(@Body RequestBody requestParams, Continuation<? super BaseResponse<ForceExitGuildFeeData>> continuation);

    /**
     * 设置行会成员的聊天权限
     */
    @POST("v1/guild/permitGuildUserChat")
    Object permitGuildUserChat(@Body RequestBody requestParams, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * 申请行会房间类型
     */
    @POST("v1/guild/roomCategoryApply")
    Object applyRoomCategory(@Body RequestBody requestParams, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * 获取行会成员信息
     */
    @POST("v1/guild/listGuildMember")
    Object listGuildMembers(@Body RequestBody requestParam, Continuation<? super BaseResponse<GuildMemberData>> continuation);

    /**
     * 获取行会广场列表
     */
    @POST("v1/guild/listGuildSquare")
    Object listGuildSquare(@Body SquareGuildListParam requestParams, Continuation<? super BaseResponse<GuildEntity>> continuation);

    /**
     * 玩家申请创建行会
     */
    @POST("v1/guild/applyCreateGuild")
    Object applyCreateGuild(@Body ApplyGuildParam requestParams, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * 获取行会统计数据
     */
    @POST("v1/guild/getGuildStat")
    Object getGuildStatistics(@Body RequestBody requestParams, Continuation<? super BaseResponse<GuildStatistics>> continuation);

    /**
     * 删除行会成员
     */
    @POST("v1/guild/deleteGuildMember")
    Object deleteGuildMember(@Body RequestBody requestParams, Continuation<? super BaseResponse<Empty>> continuation);

}
