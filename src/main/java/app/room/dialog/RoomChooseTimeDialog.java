/*
 * Sends a picked time for one seat of a room. The listeners attached in onViewCreated hold this
 * dialog and route clicks back to it. selectTime turns the picked text into a number and launches
 * SelectTimeContinuation with the seat number and that value. onCreate has to run before the view
 * callbacks, since it applies the sheet style and builds the RoomCommonRepository from the
 * attached context.
 */
package app.room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.binding2.FiveTextBaseBinding;
import app.click.TimeClickListener;
import app.relation.BindingUtilsKt;
import app.scope.LifecycleScopes;

import cn.symx.yuelv.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.RoomInfoBean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Bottom sheet for picking a seat's count-down length; roomId holds the seat number (1 up) it is opened for, the room is roomInfo's. Each of the five text views gets
 * its own click listener in onViewCreated.
 */
public final class RoomChooseTimeDialog extends BottomSheetDialogFragment {

    public static final int DEFAULT_VALUE;

    public final RoomInfoBean roomInfo;
    /**
     * Created in onCreate from the fragment's context, and null before then.
     */
    public RoomCommonRepository loadingDialog;
    public FiveTextBaseBinding binding;
    public final int roomId;

    static {
        DEFAULT_VALUE = 0;
    }

    public RoomChooseTimeDialog(RoomInfoBean mRoomInfoBean, int room_id) {
        Intrinsics.checkNotNullParameter(mRoomInfoBean, "mRoomInfoBean");
        this.roomInfo = mRoomInfoBean;
        this.roomId = room_id;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.room_emoji_AppBottomSheet);

        // requireContext throws IllegalStateException if the fragment is not attached.
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        loadingDialog = new RoomCommonRepository(requireContext);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FiveTextBaseBinding inflate = (FiveTextBaseBinding) BindingUtilsKt.inflateBinding(inflater, "inflater", inflater, R.layout.room_dialog_choose_time, container, "inflate(inflater, R.layo…e_time, container, false)");
        binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // binding is assigned only in onCreateView, so this check fails if the view callbacks run
        // without it.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.thirdText.setOnClickListener(new DialogClickListener(this,
                0));
        binding.firstText.setOnClickListener(new TimeClickListener(this, 1));
        binding.secondText.setOnClickListener(new ViewClickListener(this,
                0));
        binding.fourthText.setOnClickListener(new SwitchClickListener(this,
                0));
        binding.fifthText.setOnClickListener(new DialogClickListener2(this,
                0));


    }

    public final void selectTime(String num) {
        // The picked text has to be a plain decimal integer. For example, "30" becomes 30, while
        // an empty or non-numeric string throws NumberFormatException here, before any coroutine
        // starts.
        int seconds = Integer.parseInt(num);
        // The coroutine lives in the scope obtained for this dialog and receives the seat number
        // fixed at construction along with the parsed value. The lambda ignores the scope and
        // builds a new SelectTimeContinuation on each launch.
        BuildersKt.launch(LifecycleScopes.of(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new SelectTimeContinuation(this, roomId, seconds).invoke(c));
    }

}
