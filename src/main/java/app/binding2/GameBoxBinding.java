/*
 * Gives typed, final references to the views of room_dialog_game_box. RoomDialogGameBoxBinding
 * looks up eighteen views by id and passes them to the constructor here in one fixed order, and
 * dialog code then reads the fields directly.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tencent.qgame.animplayer.AnimView;

/**
 * Read by the dialog that shows room_dialog_game_box; RoomDialogGameBoxBinding binds it.
 */
public abstract class GameBoxBinding extends ViewDataBinding {

    public final View btnAction;

    public final View btnHistory;

    public final View btnRule;

    public final View btnSearch;

    public final View btnStart;

    public final View btnWeb;

    public final ImageView iv1;

    public final ImageView iv10;

    public final ImageView iv100;

    public final ImageView ivBg;

    /**
     * This is the only AnimView here. The subclass casts its layout slot to AnimView, so iv_center
     * in the layout must be that type or inflation throws ClassCastException.
     */
    public final AnimView ivCenter;

    public final ImageView ivCenter2;

    public final ImageView swAnim;

    public final ImageView swRank;

    public final ImageView topImage1;

    public final ImageView topImage2;

    public final ImageView topImage3;

    public final TextView tvKeyCount;

    public GameBoxBinding(Object bindingComponent, View root, View btnAction, View btnHistory, View btnRule, View btnSearch, View btnStart, View btnWeb, ImageView iv1, ImageView iv10, ImageView iv100, ImageView ivBg, AnimView ivCenter, ImageView ivCenter2, ImageView swAnim, ImageView swRank, ImageView topImage1, ImageView topImage2, ImageView topImage3, TextView tvKeyCount) {
        // The 0 tells ViewDataBinding there are no observable fields to track, which is why the
        // subclass's onFieldChange can return false.
        super(bindingComponent, root, 0);
        this.btnAction = btnAction;
        this.btnHistory = btnHistory;
        this.btnRule = btnRule;
        this.btnSearch = btnSearch;
        this.btnStart = btnStart;
        this.btnWeb = btnWeb;
        this.iv1 = iv1;
        this.iv10 = iv10;
        this.iv100 = iv100;
        this.ivBg = ivBg;
        this.ivCenter = ivCenter;
        this.ivCenter2 = ivCenter2;
        this.swAnim = swAnim;
        this.swRank = swRank;
        this.topImage1 = topImage1;
        this.topImage2 = topImage2;
        this.topImage3 = topImage3;
        this.tvKeyCount = tvKeyCount;
    }
}
