/*
 * Shows the peer's profile header (avatar, name, age and gender) at the top of a one-to-one chat
 * list. setP2PBaseInfo is the entry point: the first non-null ChatInfo is kept and shown, then
 * fuller user-center data is fetched unless it is already cached. The fetch callback moves to the
 * main thread, caches the data, broadcasts it as a UserInfoUpdateEvent and binds it only while the
 * views are attached. Tapping the avatar opens the personal home page when the chat id parses as
 * an integer.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.symx.yuelv.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.common.ktx.ViewsKt;
import com.star.cosmo.common.view.svga.AvatarPanel;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.event.UserInfoUpdateEvent;

import api.BalanceApi;

import dagger.hilt.EntryPoints;

import entry.NetworkEntryPoint;

import org.greenrobot.eventbus.EventBus;

import me.AppContext;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MessageHeader1Holder extends MessageBaseHolder {

    private static final String TAG = "MessageHeader1Holder";
    /**
     * Set once by the first non-null ChatInfo given to setP2PBaseInfo; later ChatInfo values are
     * ignored. Its id feeds both fetch and openProfile.
     */
    private ChatInfo chatInfo;
    private AvatarPanel avatar;
    private TextView username;
    private View gender;
    private View genderAgeInfoPanel;


    /**
     * Profile from the last successful fetch, written only on the main thread; when set,
     * setP2PBaseInfo rebinds it instead of fetching again.
     */
    private UserCenterData userCenterData;

    public MessageHeader1Holder(View itemView) {
        super(itemView);
        avatar = itemView.findViewById(R.id.avatarPanel);
        username = itemView.findViewById(R.id.username);
        gender = itemView.findViewById(R.id.genderPanel);
        genderAgeInfoPanel = gender;

        // The cast requires the container's parent to be a FrameLayout; its margins are cleared so
        // the age/gender badge sits flush.
        View genderContainer = genderAgeInfoPanel.findViewById(R.id.genderContainer);
        FrameLayout.LayoutParams genderLp = (FrameLayout.LayoutParams) genderContainer.getLayoutParams();
        genderLp.setMargins(0, 0, 0, 0);
        genderContainer.setLayoutParams(genderLp);

        avatar.setOnClickListener(v -> {
            openProfile(v);
        });
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    /**
     * msg and position are only logged; the item is forced to full width, wrap-content height and
     * visible, which is why setP2PBaseInfo can call this with a null message.
     */
    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        Log.e(TAG, "MessageHeader1Holder position:" + position);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        lp.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        lp.width = RecyclerView.LayoutParams.MATCH_PARENT;
        itemView.setVisibility(View.VISIBLE);
        itemView.setLayoutParams(lp);
    }

    /**
     * Example: id "10086" navigates with extraCommon 10086, while "abc" is logged and nothing
     * opens; taps before setP2PBaseInfo do nothing.
     */
    private void openProfile(View view) {
        if (chatInfo == null) {
            return;
        }
        int userId;
        try {
            userId = Integer.parseInt(chatInfo.getId());
        } catch (NumberFormatException e) {
            LogUtils.e(TAG, "openProfile invalid id:" + chatInfo.getId());
            return;
        }
        router.ARouterNavigator.build("/module_main/PersonalHomePageActivity")
                .withInt("extraCommon", userId).navigation();
    }

    /**
     * Requires chatInfo to be set, since its id is read before the try. The suspend API is called
     * from Java with a hand-built Continuation, so the result arrives in resumeWith.
     */
    private void fetch() {
        BalanceApi fetchUserCenter = EntryPoints.get(
                AppContext.context, NetworkEntryPoint.class).serviceFactory().create(BalanceApi.class);
        LogUtils.d(TAG, "fetchUserCenter:" + chatInfo.getId());
        JSONObject json = new JSONObject();
        LogUtils.d("fetchUserCenter begin");
        try {
            // A non-numeric id throws here and is caught below, so no request is sent. Example:
            // "42" sends {"user_id":42}.
            json.put("user_id", Integer.parseInt(chatInfo.getId()));
            fetchUserCenter.getUserCenter(
                    RequestBody.Companion.create(json.toString(),
                            MediaType.Companion.get("application/json; charset=utf-8")),
                    new Continuation<BaseResponse<UserCenterData>>() {
                        @Override
                        public CoroutineContext getContext() {
                            return EmptyCoroutineContext.INSTANCE;
                        }

                        @Override
                        public void resumeWith(Object o) {
                            LogUtils.d(TAG, "fetchUserCenter:" + o.toString());
                            // Any result that is not a BaseResponse counts as a failure; a
                            // response whose code is not 200 is dropped silently.
                            if (!(o instanceof com.star.cosmo.common.bean.BaseResponse)) {
                                if (o instanceof Throwable) {
                                    ((Throwable) o).printStackTrace();
                                }
                                LogUtils.e(TAG, "fetchUserCenter failed:" + o);
                                return;
                            }
                            com.star.cosmo.common.bean.BaseResponse baseResponse = ((com.star.cosmo.common.bean.BaseResponse) o);
                            if (baseResponse.getCode() != 200) {
                                return;
                            }
                            Log.e(TAG, "o:" + GsonUtils.toJson(o));
                            // The cache update, the event and the view binding run on the main
                            // handler, so userCenterData and the views are touched only on the
                            // main thread.
                            ThreadUtils.getMainHandler().post(() -> {
                                userCenterData = (UserCenterData) baseResponse.getData();
                                UserInfoUpdateEvent event = new UserInfoUpdateEvent();
                                event.id = 1;
                                event.data = userCenterData;
                                // The event is posted even if the view has since been detached, so
                                // other listeners still get the profile.
                                EventBus.getDefault().post(event);
                                LogUtils.d("postEvent");
                                // When detached, the data stays cached and is bound on the next
                                // setP2PBaseInfo call.
                                if (!username.isAttachedToWindow()) {
                                    return;
                                }
                                bindUserCenterData();
                            });
                        }
                    });
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * First non-null call: shows the name and avatar from chatInfo, then fetches or binds cached
     * data. Later calls only rebind cached data, even if they pass a different chat.
     */
    public void setP2PBaseInfo(ChatInfo chatInfo) {
        layoutViews(null, 1);
        if (null == chatInfo) {
            LogUtils.d("chatInfo is null");
            return;
        }
        if (this.chatInfo == null) {
            this.chatInfo = chatInfo;
            username.setText(chatInfo.getChatName());
            if (!TextUtils.isEmpty(chatInfo.getFaceUrl())) {
                avatar.loadAvatar(chatInfo.getFaceUrl());
                avatar.getAvatar().setPadding(
                        SizeUtils.dp2px(10.0F),
                        SizeUtils.dp2px(10.0F),
                        SizeUtils.dp2px(10.0F),
                        SizeUtils.dp2px(10.0F)
                );
                // Only an all-digit id can be used as a numeric user id
                boolean onlyNumbers = true;

                // Example: "12345" binds user 12345, while "u_12" skips binding. This check runs
                // only when a face URL is present.
                for (char c : chatInfo.getId().toCharArray()) {
                    if (!Character.isDigit(c)) {
                        onlyNumbers = false;
                        break;
                    }
                }

                if (onlyNumbers) {
                    avatar.bindUserId(Integer.parseInt(chatInfo.getId()), true);
                }

            }
            if (userCenterData == null) fetch();
            else bindUserCenterData();
        } else if (userCenterData != null) {
            bindUserCenterData();
        }

    }


    /**
     * Requires userCenterData to be non-null. Server values replace the name and avatar taken from
     * chatInfo, and the age/gender panel is shown.
     */
    private void bindUserCenterData() {
        username.setText(userCenterData.getNickname());
        avatar.loadAvatar(userCenterData.getAvatar());
        avatar.getAvatar().setPadding(
                SizeUtils.dp2px(10.0F),
                SizeUtils.dp2px(10.0F),
                SizeUtils.dp2px(10.0F),
                SizeUtils.dp2px(10.0F)

        );
        avatar.bindUserId(userCenterData.getUserId(), true);
        ViewsKt.bindAgeAndGender(genderAgeInfoPanel, userCenterData.getAge(), userCenterData.getSex());
        genderAgeInfoPanel.setVisibility(View.VISIBLE);
        gender.setVisibility(View.VISIBLE);
    }


}
