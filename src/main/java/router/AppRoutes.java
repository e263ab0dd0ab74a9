package router;

import android.app.Activity;
import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The route table: each path the app navigates to and the screen registered at it (an Activity,
 * or a Fragment that the navigation returns), as ARouter's build plugin would collect them from the
 * screens' @Route annotations. The start hands the table to ARouter.
 */
public final class AppRoutes {
    /** Path -> screen class. Each part of the app adds its screens in its own section. */
    static void table(Map<String, Class<?>> routes) {
        // main, account

        // home, square, messages, web
        routes.put("/module_web/WebActivity", com.star.cosmo.web.ui.WebActivity.class);
        routes.put("/module_square/publishPosterActivity", com.star.cosmo.square.ui.PublishPosterActivity.class);
        routes.put("/module_square/CommentActivity", com.star.cosmo.square.ui.CommentActivity.class);
        routes.put("/module_main/PersonalHomePageActivity", com.star.cosmo.main.user.PersonalHomePageActivity.class);
        routes.put("/tuichat/TUIC2CChatActivity", com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity.class);
        routes.put("/module_mine/VisitorsActivity", com.star.cosmo.mine.ui.relationship.VisitorsActivity.class);
        routes.put("/module_main/RelationActivity", com.star.cosmo.main.user.RelationActivity.class);
        routes.put("/module_main/MyRelationshipActivity", com.star.cosmo.main.user.MyRelationshipActivity.class);

        // mine, decoration, business
        routes.put("/module_mine/InputContentActivity", com.star.cosmo.mine.ui.settings.InputContentActivity.class);
        routes.put("/module_mine/IntroduceInputActivity", com.star.cosmo.mine.ui.settings.IntroduceInputActivity.class);
        routes.put("/module_mine/MessageNoticeActivity", com.star.cosmo.mine.ui.settings.MessageNoticeActivity.class);
        routes.put("/module_mine/PrivacySettingActivity", com.star.cosmo.mine.ui.settings.PrivacySettingActivity.class);
        routes.put("/module_mine/EditPersonalProfileActivity", com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity.class);
        routes.put("/module_mine/GeneralSettingActivity", com.star.cosmo.mine.ui.settings.GeneralSettingActivity.class);
        routes.put("/module_mine/BlackListActivity", com.star.cosmo.mine.ui.settings.BlackListActivity.class);
        routes.put("/module_mine/SecureActivity", com.star.cosmo.mine.ui.settings.SecureActivity.class);
        routes.put("/module_mine/SetWalletPasswordActivity", com.star.cosmo.mine.ui.settings.SetWalletPasswordActivity.class);
        routes.put("/module_mine/RealNameAuthenticationActivity", com.star.cosmo.mine.ui.settings.RealNameAuthenticationActivity.class);
        routes.put("/module_mine/AdolescentVerifyActivity", com.star.cosmo.mine.ui.settings.AdolescentVerifyActivity.class);
        routes.put("/module_mine/DecorationActivity", com.star.cosmo.mine.ui.decoration.DecorationActivity.class);
        routes.put("/module_mine/MyBackpackActivity", com.star.cosmo.mine.ui.decoration.MyBackpackActivity.class);
        routes.put("/module_business/MyPrettyNumberFragment", com.star.cosmo.business.ui.MyPrettyNumberFragment.class);

        // room
        routes.put("/module_room/GlobalRankActivity", com.star.cosmo.room.ui.rank.global.GlobalRankActivity.class);
        routes.put("/module_room/ManagerSettingActivity", com.star.cosmo.room.ui.manager.ManagerSettingActivity.class);
        routes.put("/module_room/RoomCommonActivity", com.star.cosmo.room.ui.roombase.RoomCommonActivity.class);
        routes.put("/module_business/BeautifulNumberActivity", com.star.cosmo.business.ui.bn.BeautifulNumberActivity.class);
        routes.put("/module_business/NobleActivity", com.star.cosmo.business.ui.noble.NobleActivity.class);
        routes.put("/module_business/MyLevelActivity", com.star.cosmo.business.ui.level.MyLevelActivity.class);
        routes.put("/module_room/UploadMusicRoomActivity", com.star.cosmo.room.ui.music.UploadMusicRoomActivity.class);
        routes.put("/module_room/MusicRoomActivity", com.star.cosmo.room.ui.music.MusicRoomActivity.class);
    }

    /** Starts ARouter and registers its own services and the app's routes. */
    public static void init(Application application) {
        try {
            // ARouter finds the groups of its own services by scanning the app's dex files, which
            // finds nothing here: the group is handed in before the start needs it.
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(application);
        Map<String, Class<?>> routes = new LinkedHashMap<>();
        table(routes);
        register(routes);
    }

    /** Registers routes with ARouter, one group per first path segment ("/module_web/..."). */
    public static void register(Map<String, Class<?>> routes) {
        Map<String, Map<String, RouteMeta>> groups = new HashMap<>();
        for (Map.Entry<String, Class<?>> route : routes.entrySet()) {
            String path = route.getKey();
            String group = path.substring(1, path.indexOf('/', 1));
            RouteType type = Activity.class.isAssignableFrom(route.getValue()) ? RouteType.ACTIVITY : RouteType.FRAGMENT;
            groups.computeIfAbsent(group, g -> new HashMap<>())
                    .put(path, RouteMeta.build(type, route.getValue(), path, group, -1, Integer.MIN_VALUE));
        }
        for (Map<String, RouteMeta> group : groups.values()) {
            ARouter.getInstance().addRouteGroup(atlas -> atlas.putAll(group));
        }
    }
}
