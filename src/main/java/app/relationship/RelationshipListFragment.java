package app.relationship;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ak.LazyKt;
import bh.RelationshipAdapter;
import com.drake.statelayout.StateLayout;
import com.star.cosmo.mine.bean.VisitorData;
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel;
import f2.ViewBinding;
import fm.Function0;
import fm.Function1;
import gm.Intrinsics;
import gm.Lambda;
import gm.Reflection;
import ig.FunctionObserver;
import java.util.ArrayList;
import l0.Coroutines;
import org.jetbrains.annotations.NotNull;
import p6.Status;
import tl.Lazy;
import tl.SynchronizedLazyImpl;
import tl.Unit;
import xg.RelationshipListBinding;

/**
 * Paged list of {@link VisitorData} for one relationship tab, chosen by {@link #tabType}.
 */
public final class RelationshipListFragment extends HiltListFragmentBase {
    /**
     * INITIAL_PAGE is 0, while pageNumber starts at 1 and the first-page checks compare against 1.
     */
    public static final int INITIAL_PAGE = 0;
    public final ViewModelLazy viewModel;
    /**
     * Stays -1 until the pager adapter sets it. requestList treats every value other than 0,
     * including -1, as the gift tab.
     */
    public int tabType = -1;
    /**
     * Rows shown by the adapter. A first-page result replaces the contents and later pages append
     * to them.
     */
    public final ArrayList<VisitorData> visitorList = new ArrayList<VisitorData>();

    /**
     * Resolved on the first getAdapter() call, which reads tabType at that moment.
     */
    public final SynchronizedLazyImpl adapterLazy = LazyKt.f(new AdapterFactory());

    public RelationshipListFragment() {
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        Lazy ownerLazy = LazyKt.e(new ViewModelOwnerProvider(ownerProvider));
        // The view model is scoped to this fragment's own store. The owner is resolved only on
        // first access.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.a(RelationshipViewModel.class), new ViewModelStoreProvider(ownerLazy), new ViewModelExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    @Override
    public final void observeViewModel() {
        ViewModelLazy viewModel = this.viewModel;
        LiveData visitorListData = ((RelationshipViewModel) viewModel.getValue()).visitorListData;
        final class VisitorListCallback extends Lambda implements Function1 {
            VisitorListCallback() {
                super(1);
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public final Object invoke(Object o) {
                // Null emissions are ignored.
                if (o != null) {
                    ArrayList list = (ArrayList) o;
                    ViewBinding binding = RelationshipListFragment.this.binding;
                    Intrinsics.c(binding);
                    if (((RelationshipListBinding) binding).refreshLayout.d) {
                        ViewBinding binding2 = RelationshipListFragment.this.binding;
                        Intrinsics.c(binding2);
                        ((RelationshipListBinding) binding2).refreshLayout.setRefreshing(false);
                    }
                    if (getAdapter().getLoadMoreModule().f()) {
                        getAdapter().getLoadMoreModule().g();
                    }
                    // For the first page, pick content or empty state and drop rows from earlier
                    // loads before the new ones are added.
                    if (pageNumber == 1) {
                        if (list.size() > 0) {
                            // 20 acts as the page size. For example, a first page of 20 rows takes
                            // this call and a page of 7 does not.
                            if (list.size() >= 20) {
                                getAdapter().getLoadMoreModule().k(true);
                            }
                            ViewBinding binding3 = RelationshipListFragment.this.binding;
                            Intrinsics.c(binding3);
                            StateLayout stateLayout = ((RelationshipListBinding) binding3).stateLayout;
                            Intrinsics.e(stateLayout, "mBinding.stateLayout");
                            StateLayout.g(stateLayout);
                        } else {
                            ViewBinding binding4 = RelationshipListFragment.this.binding;
                            Intrinsics.c(binding4);
                            StateLayout stateLayout2 = ((RelationshipListBinding) binding4).stateLayout;
                            Intrinsics.e(stateLayout2, "mBinding.stateLayout");
                            int i = StateLayout.l;
                            stateLayout2.j(Status.EMPTY, null);
                        }
                        // Cleared before addAll, so a refresh replaces the rows rather than
                        // appending to them.
                        visitorList.clear();
                    }
                    // A short page, such as 7 rows, takes this call. A page of exactly 20 does
                    // not.
                    if (list.size() < 20) {
                        getAdapter().getLoadMoreModule().h(false);
                    }
                    // An empty page leaves visitorList and the adapter untouched.
                    if (!list.isEmpty()) {
                        visitorList.addAll(list);
                        // The first page redraws everything. Later pages notify an inserted range
                        // of list.size() rows.
                        if (pageNumber == 1) {
                            getAdapter().notifyDataSetChanged();
                        } else {
                            int i2 = 0;
                            if (visitorList.size() != 0) {
                                i2 = visitorList.size() - 1;
                            }
                            getAdapter().notifyItemRangeInserted(i2, list.size());
                        }
                    }
                }
                return Unit.a;
            }
        }
        visitorListData.observe(this, new FunctionObserver(1, new VisitorListCallback()));

        LiveData errorData = ((RelationshipViewModel) viewModel.getValue()).errorData;
        final class ErrorCallback extends Lambda implements Function1 {
            ErrorCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                // Null emissions are ignored.
                if (o != null) {
                    ViewBinding binding = RelationshipListFragment.this.binding;
                    Intrinsics.c(binding);
                    if (((RelationshipListBinding) binding).refreshLayout.d) {
                        ViewBinding binding2 = RelationshipListFragment.this.binding;
                        Intrinsics.c(binding2);
                        ((RelationshipListBinding) binding2).refreshLayout.setRefreshing(false);
                    }
                    if (getAdapter().getLoadMoreModule().f()) {
                        getAdapter().getLoadMoreModule().i();
                    }
                    ViewBinding binding3 = RelationshipListFragment.this.binding;
                    Intrinsics.c(binding3);
                    // Only acts while the layout is still LOADING, such as a failed first load. An
                    // error on a later page leaves shown rows visible.
                    if (((RelationshipListBinding) binding3).stateLayout.getStatus() == Status.LOADING) {
                        ViewBinding binding4 = RelationshipListFragment.this.binding;
                        Intrinsics.c(binding4);
                        StateLayout stateLayout = ((RelationshipListBinding) binding4).stateLayout;
                        Intrinsics.e(stateLayout, "mBinding.stateLayout");
                        stateLayout.h(null);
                    }
                }
                return Unit.a;
            }
        }
        errorData.observe(this, new FunctionObserver(1, new ErrorCallback()));
    }

    @Override
    public final void reload() {
        // Requests the current pageNumber again. It is not reset to 1 here.
        requestList();
        ViewBinding binding = this.binding;
        Intrinsics.c(binding);
        StateLayout stateLayout = ((RelationshipListBinding) binding).stateLayout;
        Intrinsics.e(stateLayout, "mBinding.stateLayout");
        StateLayout.i(stateLayout, null, 7);
    }

    @NotNull
    @Override
    public final ViewBinding createViewBinding() {
        return RelationshipListBinding.inflate(getLayoutInflater());
    }

    /**
     * Compared with 1 to tell a fresh first-page load from an appended page.
     */
    public int pageNumber = 1;

    @Override
    public final void initView(@NonNull ViewBinding vb) {
        Intrinsics.f(vb, "<this>");
        RecyclerView recyclerView = ((RelationshipListBinding)vb).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // visitorList is given to the adapter here. The observers change visitorList and then
        // notify the adapter.
        getAdapter().setNewInstance(visitorList);
        getAdapter().getLoadMoreModule().l(new SeatAdapter(this));
        recyclerView.setAdapter(getAdapter());
        // Called with false at setup. The first-page observer calls it with true once a page holds
        // 20 or more rows.
        getAdapter().getLoadMoreModule().k(false);
        ((RelationshipListBinding)vb).refreshLayout.setOnRefreshListener(new ReloadRefreshListener(this));
        getAdapter().setOnItemChildClickListener(new VisitorAvatarClickListener(this));
    }

    private final class AdapterFactory extends Lambda implements Function0<RelationshipAdapter> {
        AdapterFactory() {
            super(0);
        }

        @NotNull
        @Override
        public final RelationshipAdapter invoke() {
            // Reads tabType when the lazy adapter is first resolved, so later changes to tabType
            // never reach the adapter.
            return new RelationshipAdapter(tabType);
        }
    }

    public final RelationshipAdapter getAdapter() {
        return (RelationshipAdapter) adapterLazy.getValue();
    }

    public final void requestList() {
        // tabType 0 loads visitors and any other value loads gift visitors, both for the current
        // pageNumber.
        if (tabType == 0) {
            RelationshipViewModel value = (RelationshipViewModel) this.viewModel.getValue();
            Coroutines.i(value, new VisitorsListLoader(value, pageNumber, null));
        } else {
            RelationshipViewModel value = (RelationshipViewModel) this.viewModel.getValue();
            Coroutines.i(value, new GiftVisitorsListLoader(value, pageNumber, null));
        }
    }
}
