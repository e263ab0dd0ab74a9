/*
 * Bottom-sheet dialog that lists the gifts of one redemption in a grid and closes from either of
 * two buttons. onCreateView inflates the layout binding and keeps it in binding, which
 * onViewCreated then reads for the grid setup and the two click listeners. When the redemption or
 * its gift list is null or empty, the grid is left unconfigured and only the buttons are wired.
 */
package app.room.dialog;

import app.ui.callbacks.RoomActionClickListener;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding2.RoomDialogGameBoxObtainBinding;
import dagger.hilt.android.EntryPointAccessors;
import entry.NetworkEntryPoint;
import app.relation.BindingUtilsKt;
import app.room.network.RoomApi;
import app.room.ui2.ObtainGiftAdapter;

import cn.symx.yuelv.R;

import com.star.cosmo.common.view.GridSpacingItemDecoration;
import com.star.cosmo.room.bean.Redemption;

import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GameBoxObtainDialog extends DialogFragment {

    public static final int Companion;

    /**
     * Set in onCreateView; every later read throws UninitializedPropertyAccessException if the
     * view was never created.
     */
    public RoomDialogGameBoxObtainBinding binding;

    /**
     * May be null, since the no-argument constructor passes null; onViewCreated treats that like
     * an empty gift list.
     */
    public final Redemption redemption;

    static {
        Companion = 0;
    }

    public GameBoxObtainDialog() {
        this(null);
    }

    public GameBoxObtainDialog(Redemption redemption) {
        this.redemption = redemption;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, used with the bottom-sheet theme from resources.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Builds a RoomApi through the Hilt entry point on the application context; requireContext
        // throws IllegalStateException if the fragment is not attached.
        RoomApi roomApi = EntryPointAccessors.fromApplication(requireContext, NetworkEntryPoint.class).serviceFactory().create(RoomApi.class);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        RoomDialogGameBoxObtainBinding inflatedBinding = (RoomDialogGameBoxObtainBinding) BindingUtilsKt.inflateBinding(layoutInflater, "inflater", layoutInflater, R.layout.room_dialog_game_box_obtain, viewGroup, "inflate(inflater, R.layo…obtain, container, false)");
        // The binding stored here is what onViewCreated reads; the dialog has no other field
        // holding its views.
        this.binding = inflatedBinding;
        View rootView = inflatedBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");
        return rootView;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Redemption redemption = this.redemption;
        List<Redemption.Gift> giftList;
        ArrayList list;
        if (redemption != null && (giftList = redemption.getGift_list()) != null) {
            // Copies the gifts so later changes to the redemption's list do not reach the grid;
            // the adapter gets its own further copy at creation.
            list = new ArrayList<>(giftList);
        } else {
            list = null;
        }
        if (list != null && !list.isEmpty()) {
            int size = list.size();
            // At most three gifts per row.
            int spanCount = 3;
            // Fewer than three gifts shrink the column count to the gift count, so 2 gifts give 2
            // columns and 5 gifts give 3 columns over two rows.
            if (size < 3) {
                spanCount = list.size();
            }
            RoomDialogGameBoxObtainBinding layoutBinding = this.binding;
            if (layoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
            layoutBinding.recyclerView.setLayoutManager(manager);
            // The decoration takes the same span count as the layout manager so its spacing lines
            // up with the columns; the three sizes are 15, 15 and 4 dp converted to pixels.
            GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(spanCount, SizeUtils.dp2px(15.0F), SizeUtils.dp2px(15.0F),
                    SizeUtils.dp2px(4.0F));
            RoomDialogGameBoxObtainBinding decorationBinding = this.binding;
            if (decorationBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            decorationBinding.recyclerView.addItemDecoration(decoration);
            RoomDialogGameBoxObtainBinding adapterBinding = this.binding;
            if (adapterBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ObtainGiftAdapter adapter = new ObtainGiftAdapter(new ArrayList<>(list));
            adapterBinding.recyclerView.setAdapter(adapter);
        }
        RoomDialogGameBoxObtainBinding confirmBinding = this.binding;
        if (confirmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Confirm and close both dismiss.
        RoomActionClickListener confirmListener = new RoomActionClickListener(this, 2);
        confirmBinding.tvConfirm.setOnClickListener(confirmListener);
        RoomDialogGameBoxObtainBinding closeBinding = this.binding;
        if (closeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A second listener instance with the same type 2, attached to the close icon.
        RoomActionClickListener closeListener = new RoomActionClickListener(this, 2);
        closeBinding.ivClose.setOnClickListener(closeListener);
    }
}
