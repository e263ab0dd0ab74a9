/*
 * Shows a bottom sheet with three text choices and gives each a click listener built with this
 * dialog and a kind number. The caller's TimeCallback is kept in onSelect. onCreateView stores
 * binding and onViewCreated then needs it; the fragment framework calls them in that order.
 */
package app.room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.symx.yuelv.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.base.BaseClickListener;
import app.binding2.TripleTextBaseBinding;
import app.relation.BindingUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.home.SearchClickListener;
import ui.home.WebClickListener;

public final class RelationTimeDialog extends BottomSheetDialogFragment {

  public TripleTextBaseBinding binding;

  /**
   * Holds the caller's TimeCallback, typed as a function taking an Integer.
   */
  public final Function1<? super Integer, Unit> onSelect;

  public RelationTimeDialog(CpRelationDialog.TimeCallback onSelected) {
    onSelect = onSelected;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    TripleTextBaseBinding inflated =
        (TripleTextBaseBinding) BindingUtilsKt.inflateBinding(inflater, "inflater", inflater,
        R.layout.room_relation_time_popup,
        container,
        "inflate(inflater, R.layo\u2026_popup, container, false)");
    // onViewCreated reads this field; until it is set, each read there throws
    // UninitializedPropertyAccessException.
    binding = inflated;
    return inflated.getRoot();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Style 0 is DialogFragment.STYLE_NORMAL; the second argument applies the room bottom-sheet
    // theme.
    setStyle(0, R.style.room_emoji_AppBottomSheet);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    TripleTextBaseBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The first two choices both pass kind 2, but to two different listener classes, and the third
    // passes kind 3 to a third class.
    SearchClickListener firstListener = new SearchClickListener(this, 2);
    binding.firstText.setOnClickListener(firstListener);
    TripleTextBaseBinding binding1 = this.binding;
    if (binding1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    WebClickListener secondListener = new WebClickListener(this, 2);
    binding1.secondText.setOnClickListener(secondListener);
    TripleTextBaseBinding binding2 = this.binding;
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    BaseClickListener thirdListener = new BaseClickListener(this, 3);
    binding2.thirdText.setOnClickListener(thirdListener);
  }
}
