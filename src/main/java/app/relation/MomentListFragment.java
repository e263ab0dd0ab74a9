/*
 * Shows one user's moments on the personal home page, reusing the square moment list with a user
 * filter. initData takes the user id from the hosting activity, which must already be set. When
 * that id is -1, initData closes the activity. Every load, whether first page, refresh or later
 * page, builds a request for 20 items for that user at the current page and launches the fetch on
 * the view model.
 */
package app.relation;

import androidx.viewbinding.ViewBinding;

import app.ktx.ViewModelExt;
import app.square.async.SquareRequestsKt;
import binding.SquareListBinding;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.square.data.MomentListParam;
import com.star.cosmo.square.ui.SquareRecommondViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MomentListFragment extends app.square.async.MomentListFragment {
    public static final int tabIndex;
    public PersonalHomePageActivity activity;
    /**
     * Stays -1 until initData copies the activity's user id.
     */
    public int currentUserId = -1;

    static {
        tabIndex = 0;
    }

    public final void refresh() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        StateLayout stateLayout = ((SquareListBinding) viewBinding).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        // The binding must exist here; checkNotNull throws if refresh runs before the view is
        // created.
        stateLayout.showLoading(null, false, true);
        loadData();
    }

    @Override
    public final void loadData() {
        SquareRecommondViewModel viewModel = getViewModel();
        // The page number is read from the inherited page field, and loadPage ignores its own
        // argument, so that field alone decides which page is fetched.
        MomentListParam momentListParam = new MomentListParam(this.page, 20, this.currentUserId);
        ViewModelExt.launch(viewModel, (scope, cont) -> SquareRequestsKt.fetchMoments(viewModel, momentListParam, cont));
    }

    @Override
    public final void initData() {
        PersonalHomePageActivity personalHomePageActivity = this.activity;
        if (personalHomePageActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("personalHomePageActivity");
            throw null;
        }
        int userId = personalHomePageActivity.getUserId();
        this.currentUserId = userId;
        // Without a user id there is nothing to show
        if (userId == -1) {
            requireActivity().finish();
        } else {
            // Marks the shared list adapter as used on a personal page.
            adapter.isPersonalPage = true;
        }
    }

    @Override
    public final void observeData() {
        super.observeData();
    }

    // The square list's hooks: the first page with the loading state, a refresh and a later page.
    @Override
    public final void loadFirstPage() {
        refresh();
    }

    @Override
    public final void reloadData() {
        loadData();
    }

    @Override
    public final void loadPage(int page) {
        loadData();
    }
}
