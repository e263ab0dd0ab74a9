/*
 * Bottom-sheet dialog listing relation config items in a recycler view. After the view is created
 * it builds a CpConfAdapter over the items and routes item clicks to a RelationItemClickListener.
 * That listener is built with this dialog and type 1. The onItemSelected callback is kept on the
 * dialog for that listener to use.
 */
package app.room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.symx.yuelv.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.CpConfBean;

import app.relation.BindingUtilsKt;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import roomadapter.CpConfAdapter;

import app.binding2.RecyclerListBaseBinding;

import roomlistener.RelationItemClickListener;

public final class RelationSelectDialog extends BottomSheetDialogFragment {
    public static final int $stable;
    /**
     * Items shown in the list; the adapter gets its own mutable copy.
     */
    public final List<CpConfBean.CpConfBeanItem> items;
    /**
     * Callback supplied by the caller to receive the chosen item.
     */
    public final Function1<? super CpConfBean.CpConfBeanItem, Unit> onItemSelected;
    public RecyclerListBaseBinding binding;

    static {
        $stable = 0;
    }

    /**
     * The callback is a CpRelationDialog.RelationSelectCallback, stored as a function from an item
     * to Unit.
     */
    public RelationSelectDialog(List list, CpRelationDialog.RelationSelectCallback callback) {
        this.items = list;
        this.onItemSelected = callback;
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is STYLE_NORMAL, with the bottom-sheet theme giving the look.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerListBaseBinding recyclerListBaseBinding = (RecyclerListBaseBinding) BindingUtilsKt.inflateBinding(inflater, "inflater", inflater, R.layout.room_relation_select_popup, container, "inflate(inflater, R.layo\u2026_popup, container, false)");
        this.binding = recyclerListBaseBinding;
        return recyclerListBaseBinding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // toMutableList copies the items, so changes the adapter makes to its list do not touch
        // this dialog's list.
        CpConfAdapter cpConfAdapter = new CpConfAdapter(CollectionsKt.toMutableList((Collection) this.items));
        RecyclerListBaseBinding recyclerListBaseBinding = this.binding;
        if (recyclerListBaseBinding != null) {
            recyclerListBaseBinding.recyclerView.setAdapter(cpConfAdapter);
            // The click listener is attached after the adapter is set on the recycler view. It is
            // given this dialog so it can reach the items and onItemSelected.
            cpConfAdapter.setOnItemClickListener(new RelationItemClickListener(this, 1));
            return;
        }
        // Thrown when onCreateView has not assigned the binding.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
