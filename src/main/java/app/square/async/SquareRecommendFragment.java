/*
 * Moment list fragment for the recommended feed. Both methods call fetchMoments on the square view
 * model with the fixed arguments (1, 20, 0). The first load also switches the state layout to its
 * loading view, while reloadData fetches without changing the layout.
 */
package app.square.async;

import androidx.viewbinding.ViewBinding;

import binding.SquareListBinding;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.square.data.MomentListParam;
import com.star.cosmo.square.ui.SquareRecommondViewModel;

import app.ktx.ViewModelExt;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SquareRecommendFragment extends MomentListFragment {
   @Override
   public final void loadFirstPage() {
      ViewBinding binding = this.binding;
      // The binding must exist, so this runs only while the view is alive; otherwise the check
      // throws.
      Intrinsics.checkNotNull(binding);
      StateLayout stateLayout = ((SquareListBinding)binding).stateLayout;
      Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
      stateLayout.showLoading(null, false, true);
      SquareRecommondViewModel model = getSquareViewModel();
      // Uses the same fixed arguments as reloadData, so a first load and a reload request the same
      // slice of moments.
      MomentListParam param = new MomentListParam(1, 20, 0);
      Objects.requireNonNull(model);
      ViewModelExt.launch(model, (scope, cont) -> SquareRequestsKt.fetchMoments(model, param, cont));
   }

   @Override
   public final void reloadData() {
      // Skips the loading view, so content already on screen stays visible while the request runs.
      SquareRecommondViewModel model = getSquareViewModel();
      MomentListParam param = new MomentListParam(1, 20, 0);
      Objects.requireNonNull(model);
      ViewModelExt.launch(model, (scope, cont) -> SquareRequestsKt.fetchMoments(model, param, cont));
   }
}
