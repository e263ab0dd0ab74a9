/*
 * Room management bottom sheet whose buttons depend on the room described by roomInfo and on the
 * current user. onViewCreated starts RoomConfigInitContinuation. It then sets each button's icon,
 * text and visibility from the gift-effect flag and the room's service type, model type, seat
 * layout and PK permission, and finally attaches one listener per button. requestSettings is the
 * shared entry point for sending a mode change for this room: RoomConfigStartAction sends model
 * type 1, and RoomConfigSelectListener sends model type 2 with two chosen values. The Function1
 * fields are callbacks that the host assigns, and they stay null unless set.
 */
package app.room.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.binding2.RoomManagerBaseBinding;
import app.dialog.CountClickListener;
import app.dialog.FragmentClickListener;
import app.common.RelationClickListener;
import app.relation.BindingUtilsKt;
import app.relation.ClickHandler;
import app.relation.MultiClickHandler;
import app.room.gift.RoomManager;
import app.scope.LifecycleScopes;
import app.settings.LiveEffectClickListener;
import app.ui.SeatLayoutClickListener;
import app.ui.callbacks.ActivityActionClickListener;
import app.ui.callbacks.GeneralSettingClickListener;
import app.ui.callbacks.RoomMicCountClickListener;
import app.ui.dialog.RealNameDialog;
import oe.ViewUtils;

import cn.symx.yuelv.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RoomConfigDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE;
    public RoomManagerBaseBinding binding;
    public RoomInfoBean roomInfo;
    public RoomCommonRepository loadingDialog;
    public RealNameDialog confirmDialog;
    public Function1<? super String, Unit> onStringPicked;
    public Function1<? super Integer, Unit> onMicCountSelected;
    public Function1<? super Integer, Unit> onSeatLayoutSelected;
    public Function1<? super Integer, Unit> onModeChanged;
    public RoomSettingDialog roomDialog;
    /**
     * The only constructor fixes this to false, so the isLocked checks below always leave the
     * background and mic-count buttons visible in their branch.
     */
    public final boolean isLocked;

    static {
        DEFAULT_VALUE = 0;
    }

    public RoomConfigDialog(RoomInfoBean roomDetailBean) {
        this.isLocked = false;
        this.roomInfo = roomDetailBean;
    }

    public static final void requestSettings(RoomConfigDialog dialog, int modelType, int firstValue, int secondValue, Function1 callback) {
        RoomInfoBean roomDetailBean = dialog.roomInfo;
        // A missing roomInfo sends room id 0 instead of failing.
        int roomId = roomDetailBean != null ? roomDetailBean.getRoom_id() : 0;
        // The request runs in the scope obtained for this dialog. callback is handed to
        // RequestSettingsContinuation unchanged, for example a DismissOnInvokeFunction that closes
        // a SheetDialog.
        BuildersKt.launch(LifecycleScopes.of(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestSettingsContinuation(dialog, roomId, modelType, firstValue, secondValue, callback, null));
    }


    @Override
    public final void onCreate(Bundle mBundle) {
        super.onCreate(mBundle);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.room_emoji_AppBottomSheet);

        Context mContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(mContext, "requireContext()");
        loadingDialog = new RoomCommonRepository(mContext);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RoomManagerBaseBinding layoutInflater = (RoomManagerBaseBinding) BindingUtilsKt.inflateBinding(inflater, "inflater", inflater, R.layout.room_dialog_config, container, "inflate(inflater, R.layo…config, container, false)");
        binding = layoutInflater;
        return layoutInflater.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        BuildersKt.launch(LifecycleScopes.of(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomConfigInitContinuation(this, null));
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.tvGeneralSetting.setOnClickListener(new GeneralSettingClickListener(this,
                3));

        boolean isFirstServiceType;
        RoomManager.instanceHolder.getInstance();
        // The live-effect icon reflects the global gift-effect flag at the moment the view is
        // built; this code does not refresh it when the flag changes later.
        if (RoomManager.isGiftEffectEnabled()) {
            binding.tvLiveEffect.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.mipmap.room_live_effect_icon_img, 0, 0);
        } else {
            binding.tvLiveEffect.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.mipmap.room_live_effect_icon_disable, 0, 0);
        }


        RoomInfoBean roomDetailBean = this.roomInfo;
        if (roomDetailBean != null && roomDetailBean.getService_type() == 1) {
            isFirstServiceType = true;
        } else {
            isFirstServiceType = false;
        }
        // Service type 1 hides the mic-count button. Any other service type, including a null
        // roomInfo, shows both the background and mic-count buttons, because isLocked is false.
        if (isFirstServiceType) {
            TextView textView = binding.tvRoomMicCount;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvRoomMicCount");
            ViewUtils.setVisible(textView, false);
        } else {

            TextView textView = binding.tvRoomBg;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvRoomBg");
            ViewUtils.setVisible(textView, (boolean) (!this.isLocked));

            TextView textView2 = binding.tvRoomMicCount;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvRoomMicCount");
            ViewUtils.setVisible(textView2, (boolean) (!this.isLocked));
        }
        RoomInfoBean roomDetailBean3 = this.roomInfo;
        boolean isPartyMode = roomDetailBean3 != null && roomDetailBean3.getModel_type() == 2;
        // This check runs after the service-type branch, so it overrides it: in model type 2 both
        // buttons are hidden whatever the service type. For example, service type 3 with model
        // type 2 first shows them and then hides them. The PK button then reads party mode with
        // the normal icon; otherwise it reads PK mode with the PK icon.
        if (isPartyMode) {
            binding.tvRoomPk.setText("派对模式");
            binding.tvRoomPk.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.room_normal_icon_img, 0, 0);
            TextView textView3 = binding.tvRoomBg;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvRoomBg");
            ViewUtils.setVisible(textView3, false);
            TextView textView4 = binding.tvRoomMicCount;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvRoomMicCount");
            ViewUtils.setVisible(textView4, false);
        } else {
            binding.tvRoomPk.setText("PK模式");
            binding.tvRoomPk.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.room_pk_icon_img, 0, 0);
        }
        RoomInfoBean roomDetailBean4 = this.roomInfo;
        // The relation button is made visible only for service type 2 with seat layout type 4; in
        // every other case its visibility is left as the layout defines it.
        if (roomDetailBean4 != null && roomDetailBean4.getService_type() == 2) {
            RoomInfoBean roomDetailBean2 = this.roomInfo;
            if (roomDetailBean2 != null && roomDetailBean2.getSeat_layout_type() == 4) {
                TextView textView5 = binding.tvRelation;
                Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvRelation");
                ViewUtils.setVisible(textView5, true);
            }
        }
        TextView textView6 = binding.tvRoomPk;
        Intrinsics.checkNotNullExpressionValue(textView6, "binding.tvRoomPk");
        RoomInfoBean roomDetailBean5 = this.roomInfo;
        // The PK button shows only when roomInfo exists, the room allows PK and the current user
        // owns the room. The label and icon set above are kept even when the button is hidden.
        ViewUtils.setVisible(textView6, (boolean) (roomDetailBean5 != null && roomDetailBean5.is_can_pk()
                && RoomManager.instanceHolder.getInstance().isSelfRoomOwner()));


        // Each listener receives this dialog and an integer tag, so a button's behaviour is
        // defined in its listener class rather than here.
        binding.tvPkModel.setOnClickListener(new PkModelClickListener(this, 1));
        binding.tvRoomBg.setOnClickListener(new FragmentClickListener(this,
                2));
        binding.tvCount.setOnClickListener(new CountClickListener(this, 2));
        binding.tvRelation.setOnClickListener(new RelationClickListener(this,
                3));
        binding.tvSeatLayout.setOnClickListener(new SeatLayoutClickListener(this,
                4));
        binding.tvActivity.setOnClickListener(new ActivityActionClickListener(this,
                2));
        binding.tvRoomMicCount.setOnClickListener(new RoomMicCountClickListener(this,
                2));
        binding.tvLiveEffect.setOnClickListener(new LiveEffectClickListener(this,
                2));
        binding.tvRelationSetting.setOnClickListener(new ClickHandler(this, 3));
        binding.tvMultiSetting.setOnClickListener(new MultiClickHandler(this, 3));


        // isPartyMode is captured when the view is built. If roomInfo's model type changes later,
        // this listener still sees the old value until the view is recreated.
        binding.tvRoomPk.setOnClickListener(new SeatDialogClickListener(isPartyMode, this));
    }
}
