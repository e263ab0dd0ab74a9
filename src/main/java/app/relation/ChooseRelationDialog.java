/*
 * Bottom-sheet dialog where the user picks a relation type for a target user and buys it. The list
 * adapter reports each tap through CpConfigCallback, which stores the pick in selectedItem and
 * reveals the buy button. The button's ClickHandler (type 0) then refuses when nothing is picked,
 * or starts a purchase job. A loading job launched once the view exists fills the list. onSelected
 * is stored but not invoked by the methods here.
 */
package app.relation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import adapter.RelationListAdapter;

import cn.symx.yuelv.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.main.bean.CpConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import loading.LoadingDialog;
import app.binding.RecyclerTextBinding;
import app.scope.DialogScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;

public final class ChooseRelationDialog extends BottomSheetDialogFragment {
    public final int targetUserId;
    public final Function1<? super String, Unit> onSelected;
    /**
     * Created in onCreate because it needs a context; null before that.
     */
    public LoadingDialog loadingDialog;
    /**
     * Null until the user taps an item; the buy click checks it before starting any purchase.
     */
    public CpConfig.CpConfigItem selectedItem;
    public final RelationListAdapter listAdapter;
    /**
     * Set in onCreateView; reading it earlier throws an uninitialized-property exception, as the
     * checks here and in CpConfigCallback show.
     */
    public RecyclerTextBinding binding;

    public ChooseRelationDialog(int targetUserId, String avatar, RelationPickedCallback onSelected) {
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        this.targetUserId = targetUserId;
        this.onSelected = onSelected;
        // The adapter starts with an empty list that the loading job fills later, and each tap on
        // an item is forwarded to CpConfigCallback.
        this.listAdapter = new RelationListAdapter(avatar, new ArrayList<>(), new CpConfigCallback(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        this.loadingDialog = new LoadingDialog(requireContext);
    }

    @Override
    public final android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerTextBinding recyclerTextBinding = (RecyclerTextBinding) BindingUtilsKt.inflateBinding(inflater, "inflater", inflater, R.layout.main_dialog_choose_relation, container, "inflate(inflater,\n      …lation, container, false)");
        this.binding = recyclerTextBinding;
        android.view.View root = recyclerTextBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Launched in the dialog's own scope with the default start, so loading is scheduled at
        // once, before the buy button's listener is attached; the job receives this dialog.
        BuildersKt.launch(DialogScope.of(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadRelationsJob(this, null));
        RecyclerTextBinding recyclerTextBinding = this.binding;
        if (recyclerTextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        recyclerTextBinding.buyText.setOnClickListener(new ClickHandler(this, 0));
    }
}
