/*
 * Click handler for room banners that branches on the banner category. Category 1 opens a singing
 * dialog, 2 opens the web page screen with the banner's URL through the router, and 3 opens a game
 * box dialog. The two dialog categories need a positive numeric parameter and otherwise show a
 * toast and return. Any other category does nothing.
 */
package app.room.ui;

import android.os.Bundle;

import app.room.dialog.GameBoxDialog;
import app.room.dialog.GameSingingDialog;
import router.ARouterNavigator;
import toast.ToastUtil;
import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.room.bean.RoomBanner;
import com.star.cosmo.room.ui.roombase.RoomFragment;
import com.star.cosmo.room.view.game.GameView;
import kotlin.jvm.internal.Intrinsics;

public final class RoomBannerClickListener implements GameView.BannerClickListener {
    public final RoomFragment roomFragment;

    public RoomBannerClickListener(RoomFragment roomFragment) {
        this.roomFragment = roomFragment;
    }

    @Override
    public final void onBannerClick(RoomBanner.Banner data) {
        Intrinsics.checkNotNullParameter(data, "data");
        if (data.getCategory() == 1) {
            String params = data.getNavi().getParams();
            // Text that is not all digits becomes 0, which fails the check below. For example,
            // "12" gives act 12, while "abc" leads to the toast.
            int act = StringKt.isAllDigits(params) ? Integer.parseInt(params) : 0;
            if (act <= 0) {
                ToastUtil.show("请稍后再试");
                return;
            }
            GameSingingDialog gameSingingDialog = new GameSingingDialog();
            Bundle bundle = new Bundle();
            // The dialog gets the room id and parsed act through its arguments bundle, which the
            // framework keeps when the dialog is re-created.
            bundle.putInt("roomId", roomFragment.getRoomId());
            bundle.putInt("act", act);
            gameSingingDialog.setArguments(bundle);
            // Shown with the parent fragment manager, so the dialog is owned by the screen that
            // hosts the room fragment.
            gameSingingDialog.show(roomFragment.getParentFragmentManager(), gameSingingDialog.getTag());
        }
        if (data.getCategory() == 2) {
            ARouterNavigator.build("/module_web/WebActivity")
                    .withString("url",data.getNavi().getUrl())
                    .navigation(roomFragment.requireContext());
        }

        if (data.getCategory() == 3) {
            int act = 0;
            String params = data.getNavi().getParams();
            if (StringKt.isAllDigits(params)) {
                act = Integer.parseInt(params);
            }
            if (act <= 0) {
                ToastUtil.show("请稍后再试");
                return;
            }
            GameBoxDialog gameBoxDialog = new GameBoxDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("roomId", roomFragment.getRoomId());
            bundle.putInt("act", act);
            gameBoxDialog.setArguments(bundle);
            gameBoxDialog.show(roomFragment.getParentFragmentManager(), gameBoxDialog.getTag());
        }
    }
}
