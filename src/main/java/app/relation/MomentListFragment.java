package app.relation;

import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.square.data.MomentListParam;
import com.star.cosmo.square.ui.SquareRecommondViewModel;

import coroutine.ViewModelExtKt;
import kotlin.jvm.internal.Intrinsics;
import moment.BaseMomentFragment;
import moment.LoadMomentListJob;
import squarebinding.MomentListBinding;

public final class MomentListFragment extends BaseMomentFragment {
    public static final int tabIndex;
    public PersonalHomePageActivity activity;
    /**
     * -1 means no user yet. initData replaces it with the hosting activity's user id.
     */
    public int currentUserId = -1;

    static {
        tabIndex = 0;
    }

    @Override
    public final void refresh() {
        // mBinding must exist, so refresh only works while the view is alive.
        ViewBinding viewBinding = this.mBinding;
        Intrinsics.checkNotNull(viewBinding);
        StateLayout stateLayout = ((MomentListBinding) viewBinding).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        StateLayout.i(stateLayout, null, 7);
        loadData();
    }

    @Override
    public final void loadData() {
        SquareRecommondViewModel viewModel = getViewModel();
        // Loads pages of 20 moments for currentUserId, starting at the current page.
        MomentListParam momentListParam = new MomentListParam(this.page, 20, this.currentUserId);
        ViewModelExtKt.launch(viewModel, new LoadMomentListJob(viewModel, momentListParam, null));
    }

    @Override
    public final void initData() {
        // The pager adapter must set activity before this runs, or it throws.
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
            // The adapter is switched to personal mode only for a real user id.
            getAdapter().isPersonalPage = true;
        }
    }

    @Override
    public final void observeData() {
    }
}
