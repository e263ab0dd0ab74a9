/*
 * Shows the menu for the user's own seat in a voice room: a mic button whose label depends on
 * mode, leave seat, cancel, and count-down and recount entries whose visibility depends on
 * showCountDown and the room's model type. onCreate sets the style and loadingDialog, onCreateView
 * inflates binding, and onViewCreated sets labels, visibility and click listeners, each step
 * relying on the one before. Mic clicks report through onResult via RoomSelfDialog$ResultHandler;
 * leave seat acts on the shared TRTCVoiceRoom directly.
 */
package app.room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.symx.yuelv.R;

import com.star.cosmo.room.bean.RoomInfoBean;

import app.binding2.CountDownMenuBindingBase;
import app.dialog.PanelClickListener;
import app.relation.BindingUtilsKt;
import app.scope.LifecycleScopes;
import app.ui.callbacks.RoomActionClickListener;
import oe.ViewUtils;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RoomSelfDialog extends RoomBottomSheetDialog {

  /**
   * 2 selects one fixed mic label; any other value selects the other.
   */
  public final int mode;
  /**
   * Called with open_mic after a mic click; may be null, in which case the click only dismisses.
   */
  public final Function1<? super String, Unit> onResult;
  public final int timeLimit;
  /**
   * When true, onViewCreated shows the count-down and recount entries, unless the room's model
   * type is 2.
   */
  public final boolean showCountDown;
  public final RoomInfoBean info;
  /**
   * Set in onCreateView; onViewCreated rechecks it before each use and throws
   * UninitializedPropertyAccessException if it is still unset.
   */
  public CountDownMenuBindingBase binding;
  /**
   * Created in onCreate from requireContext, so it is null before onCreate runs.
   */
  public RoomCommonRepository loadingDialog;

  /**
   * Same as the full constructor with showCountDown false.
   */
  public RoomSelfDialog(RoomInfoBean roomInfo, int speakerMode, int limit,
                        Function1<? super String, Unit> callback) {
    this(roomInfo, speakerMode, limit, false, callback);
  }

  public RoomSelfDialog(RoomInfoBean roomInfo,
                        int speakerMode,
                        int limit,
                        boolean isShowCountDown,
                        Function1<? super String, Unit> callback) {
    // Values are stored as given; info is read in onViewCreated, and onResult when the mic is
    // clicked.
    info = roomInfo;
    showCountDown = isShowCountDown;
    mode = speakerMode;
    timeLimit = limit;
    onResult = callback;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(0, R.style.room_emoji_AppBottomSheet);
    Context context = requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    // requireContext throws if the fragment is not attached; onCreate runs after attach, so the
    // context is present here.
    loadingDialog = new RoomCommonRepository(context);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    CountDownMenuBindingBase inflated =
        (CountDownMenuBindingBase) BindingUtilsKt.inflateBinding(inflater, "inflater", inflater,
        R.layout.room_dialog_seft,
        container,
        "inflate(inflater, R.layo\u2026g_seft, container, false)");
    binding = inflated;
    return inflated.getRoot();
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    // Only checks the argument and defers to the base class.
    Intrinsics.checkNotNullParameter(dialog, "dialog");
    super.onDismiss(dialog);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    TextView micText;
    String text;
    // Mode 2 gives the first label and mode 0 or 1 the second; both end up on tvMic.
    if (mode == 2) {
      CountDownMenuBindingBase binding = this.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      micText = binding.tvMic;
      text = "\u95ed\u9ea6";
    } else {
      CountDownMenuBindingBase binding = this.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      micText = binding.tvMic;
      text = "\u5f00\u9ea6";
    }
    micText.setText(text);
    // Makes tvRecount, vRecount, tvCountDown and vCountDown visible; with showCountDown false
    // their visibility stays as the layout sets it.
    if (showCountDown) {
      CountDownMenuBindingBase binding = this.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      TextView tvRecount = binding.tvRecount;
      Intrinsics.checkNotNullExpressionValue(tvRecount, "binding.tvRecount");
      ViewUtils.setVisible(tvRecount, true);
      CountDownMenuBindingBase binding1 = this.binding;
      if (binding1 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      View vRecount = binding1.vRecount;
      Intrinsics.checkNotNullExpressionValue(vRecount, "binding.vRecount");
      ViewUtils.setVisible(vRecount, true);
      CountDownMenuBindingBase binding2 = this.binding;
      if (binding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      TextView tvCountDown = binding2.tvCountDown;
      Intrinsics.checkNotNullExpressionValue(tvCountDown, "binding.tvCountDown");
      ViewUtils.setVisible(tvCountDown, true);
      CountDownMenuBindingBase binding3 = this.binding;
      if (binding3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      View vCountDown = binding3.vCountDown;
      Intrinsics.checkNotNullExpressionValue(vCountDown, "binding.vCountDown");
      ViewUtils.setVisible(vCountDown, true);
    }
    // Runs after the showCountDown block, so it wins: with showCountDown true and model type 2,
    // tvCountDown, vCountDown and tvRecount end hidden while vRecount stays visible. info must be
    // non-null, as it is read unconditionally here.
    if (info.getModel_type() == 2) {
      CountDownMenuBindingBase binding = this.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      TextView tvCountDown = binding.tvCountDown;
      Intrinsics.checkNotNullExpressionValue(tvCountDown, "binding.tvCountDown");
      ViewUtils.setVisible(tvCountDown, false);
      CountDownMenuBindingBase binding1 = this.binding;
      if (binding1 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      View vCountDown = binding1.vCountDown;
      Intrinsics.checkNotNullExpressionValue(vCountDown, "binding.vCountDown");
      ViewUtils.setVisible(vCountDown, false);
      CountDownMenuBindingBase binding2 = this.binding;
      if (binding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      TextView tvRecount = binding2.tvRecount;
      Intrinsics.checkNotNullExpressionValue(tvRecount, "binding.tvRecount");
      ViewUtils.setVisible(tvRecount, false);
    }
    CountDownMenuBindingBase binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The room turns the own mic on or off on "open_mic".
    binding.tvMic.setOnClickListener(v -> new RoomSelfDialog$ResultHandler(this).invoke("success"));
    CountDownMenuBindingBase binding1 = this.binding;
    if (binding1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    binding1.tvLeaveSeat.setOnClickListener(v -> {
      // leaveSeat gets a null callback, so its result is not observed; dismissal follows at once,
      // not after the seat has been left.
      TRTCVoiceRoom.sharedInstance(requireContext()).leaveSeat(null);
      dismiss();
    });
    CountDownMenuBindingBase binding2 = this.binding;
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    PanelClickListener actionListener = new PanelClickListener(this, 3);
    binding2.tvCancel.setOnClickListener(actionListener);
    CountDownMenuBindingBase binding3 = this.binding;
    if (binding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The chooser gets the seat number: timeLimit is the seat's index in the room's seats.
    RoomActionClickListener countDownListener = new RoomActionClickListener(this, 3);
    binding3.tvCountDown.setOnClickListener(countDownListener);
    CountDownMenuBindingBase binding4 = this.binding;
    if (binding4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // ClearScoreTask runs as a coroutine in the scope LifecycleScopes returns for this dialog;
    // this listener does not dismiss, so the menu stays open while it runs.
    binding4.tvRecount.setOnClickListener(v -> BuildersKt.launch(LifecycleScopes.of(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new ClearScoreTask(this).invoke(c)));
  }

}
