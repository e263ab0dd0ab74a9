/*
 * Shows a bottom sheet listing contributions for one user, titled with userName. onCreate sets the
 * style and loadingDialog, onCreateView inflates binding, and onViewCreated starts
 * UserScoreLoadCoroutine in DialogScope, attaches an empty UserScoreAdapter to rvList and sets the
 * title. Tapping a row opens the chat screen for that row's user through the router.
 */
package app.room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.symx.yuelv.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import app.binding2.UserScoreBinding;
import app.relation.BindingUtilsKt;
import app.room.ui2.UserScoreAdapter;
import app.scope.DialogScope;
import com.star.cosmo.room.bean.ContributeList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import router.ARouterNavigator;
import kotlin.jvm.internal.Intrinsics;

public final class UserScoreDialog extends BottomSheetDialogFragment {

  public UserScoreBinding binding;

  /**
   * Shown in the title; the empty name from the no-argument constructor leaves only the fixed
   * suffix.
   */
  public final String userName;

  /** The user whose charm list this is (callers hand the seat user's id). */
  public final int userId;
  /**
   * Created in onCreate from requireContext, so it is null until onCreate has run.
   */
  public RoomCommonRepository loadingDialog;

  /**
   * Created in onViewCreated with an empty list and set before any read of it in that method.
   */
  public UserScoreAdapter adapter;

  /** What the fragment manager recreates: no user until a caller hands one. */
  public UserScoreDialog() {
    this("", 0);
  }

  /**
   * The second argument is stored as userId.
   */
  public UserScoreDialog(String targetUserName, int score1) {
    userName = targetUserName;
    userId = score1;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    UserScoreBinding inflated = (UserScoreBinding) BindingUtilsKt.inflateBinding(inflater, "inflater",
        inflater,
        R.layout.room_dialog_user_score,
        container,
        "inflate(inflater, R.layo\u2026_score, container, false)");
    binding = inflated;
    return inflated.getRoot();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(0, R.style.room_user_score);
    // requireContext throws when the fragment is not attached; by onCreate it is.
    Context requireContext = requireContext();
    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
    loadingDialog = new RoomCommonRepository(requireContext);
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
    // The load runs as a coroutine in the scope DialogScope gives for this dialog; it is launched
    // before adapter is created on the next line.
    BuildersKt.launch(DialogScope.of(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new UserScoreLoadCoroutine(this).invoke(c));
    adapter = new UserScoreAdapter(new ArrayList<>());
    UserScoreBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    RecyclerView rvList = binding.rvList;
    Intrinsics.checkNotNullExpressionValue(rvList, "binding.rvList");
    UserScoreAdapter listAdapter = adapter;
    if (listAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      throw null;
    }
    rvList.setAdapter(listAdapter);
    BaseQuickAdapter baseAdapter = adapter;
    if (baseAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      throw null;
    }
    // Each row must hold a ContributeList.Contribute, or the cast throws; the chat route gets
    // chatType 1 and the row user's id as a string, so id 1024 becomes chatId 1024. navigation()
    // is called without a context.
    baseAdapter.setOnItemClickListener((a, v, position) -> ARouterNavigator.build("/tuichat/TUIC2CChatActivity").withInt("chatType", 1)
        .withString("chatId", String.valueOf(((ContributeList.Contribute) a.getItem(position)).getUser_info().getUser_id())).navigation());
    UserScoreBinding binding1 = this.binding;
    if (binding1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The title is userName directly followed by a fixed suffix, with no separator between them.
    String title = userName + "\u7684\u9b45\u529b\u503c";
    binding1.tvTitle.setText(title);
  }
}
