/*
 * Holds final references to the thirty-one views of room_dialog_game_singing that the singing game
 * dialog and its panel read. A concrete subclass finds them and passes them to the constructor,
 * which stores each as given. The fields follow the class comment's two groups in order: twenty
 * shared ones, then eleven that GameSingingDialog reads. Adding a view therefore means inserting a
 * parameter at the matching position and in the subclass's super call.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.room.dialog.GameRankView;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Base of SingingPanelBinding (room_dialog_game_singing), named as its readers read it: fl_progress, iv_1, iv_10,
 * iv_100, iv_advanced, iv_bg, iv_close, iv_normal, iv_pool, iv_rank, iv_record, iv_rule, ll_balance, sv_anim, sw_anim,
 * sw_rank, tv_1, tv_10, tv_100, tv_balance; and the views GameSingingDialog reads: btn_back, btn_invite, btn_live,
 * btn_play, btn_rank_toggle, layout_result, rank_last_view, rank_score_view, rank_total_view, tv_exchange, tv_tip.
 */
public abstract class GameSingingDialogBinding extends ViewDataBinding {

    public final FrameLayout flProgress;

    public final ImageView iv1;

    public final ImageView iv10;

    public final ImageView iv100;

    public final ImageView ivAdvanced;

    public final ImageView ivGameBg;

    public final ImageView ivClose;

    public final ImageView ivNormal;

    public final ImageView btnPointDetail;

    public final ImageView btnRank;

    public final ImageView btnPointRecord;

    public final ImageView btnRule;

    public final LinearLayout llBalance;

    /**
     * svAnim is an SVGAImageView from the svgaplayer library, while swAnim below is a plain
     * ImageView. The similar names belong to different types, so choose by type when driving an
     * animation.
     */
    public final SVGAImageView svAnim;

    public final ImageView swAnim;

    public final ImageView swRank;

    public final TextView tvReward1;

    public final TextView tvReward10;

    public final TextView tvReward100;

    public final TextView tvScore;

    /**
     * From here on the fields are the second group in the class comment. These btn fields are
     * TextViews, unlike the ImageView buttons above.
     */
    public final TextView btnBack;

    public final TextView btnInvite;

    public final TextView btnLive;

    public final TextView btnPlay;

    public final TextView btnRankToggle;

    public final FrameLayout layoutResult;

    /**
     * rankLastView, rankScoreView and rankTotalView share the type GameRankView from
     * app.room.dialog, the only app-defined view type in this binding.
     */
    public final GameRankView rankLastView;

    public final GameRankView rankScoreView;

    public final GameRankView rankTotalView;

    public final TextView tvExchange;

    public final TextView tvTip;

    public GameSingingDialogBinding(Object bindingComponent, View root, FrameLayout flProgress, ImageView iv1, ImageView iv10, ImageView iv100, ImageView ivAdvanced, ImageView ivGameBg, ImageView ivClose, ImageView ivNormal, ImageView btnPointDetail, ImageView btnRank, ImageView btnPointRecord, ImageView btnRule, LinearLayout llBalance, SVGAImageView svAnim, ImageView swAnim, ImageView swRank, TextView tvReward1, TextView tvReward10, TextView tvReward100, TextView tvScore, TextView btnBack, TextView btnInvite, TextView btnLive, TextView btnPlay, TextView btnRankToggle, FrameLayout layoutResult, GameRankView rankLastView, GameRankView rankScoreView, GameRankView rankTotalView, TextView tvExchange, TextView tvTip) {
        // Passes 0 observable fields to ViewDataBinding, so no property change on a bound object
        // triggers a rebind here.
        super(bindingComponent, root, 0);
        this.flProgress = flProgress;
        this.iv1 = iv1;
        this.iv10 = iv10;
        this.iv100 = iv100;
        this.ivAdvanced = ivAdvanced;
        this.ivGameBg = ivGameBg;
        this.ivClose = ivClose;
        this.ivNormal = ivNormal;
        this.btnPointDetail = btnPointDetail;
        this.btnRank = btnRank;
        this.btnPointRecord = btnPointRecord;
        this.btnRule = btnRule;
        this.llBalance = llBalance;
        this.svAnim = svAnim;
        this.swAnim = swAnim;
        this.swRank = swRank;
        this.tvReward1 = tvReward1;
        this.tvReward10 = tvReward10;
        this.tvReward100 = tvReward100;
        this.tvScore = tvScore;
        this.btnBack = btnBack;
        this.btnInvite = btnInvite;
        this.btnLive = btnLive;
        this.btnPlay = btnPlay;
        this.btnRankToggle = btnRankToggle;
        this.layoutResult = layoutResult;
        this.rankLastView = rankLastView;
        this.rankScoreView = rankScoreView;
        this.rankTotalView = rankTotalView;
        this.tvExchange = tvExchange;
        this.tvTip = tvTip;
    }
}
