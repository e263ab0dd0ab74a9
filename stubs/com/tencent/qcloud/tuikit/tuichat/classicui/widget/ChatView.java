// Stand-in for TUIKit's chat view (not served): only the user-info click that MineClickListener hands on, which opens
// that user's page.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.common.bean.UserCenterData;

public final class ChatView {
    public static void onUserInfoClick(UserCenterData user, View view) {
        ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", user.getUserId())
                .navigation(view.getContext());
    }
}
