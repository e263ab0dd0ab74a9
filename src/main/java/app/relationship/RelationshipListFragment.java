/*
 * Shows one list of VisitorData that is loaded page by page and kept in visitorList, which is also
 * the adapter's data. The constructor wires a lazy RelationshipViewModel held in this fragment's
 * own store. initView sets up the RecyclerView, load more, pull-to-refresh and avatar clicks.
 * requestList starts a load for the current tabType and pageNumber, and the observers in
 * observeViewModel merge each returned page into visitorList and update the refresh spinner,
 * load-more footer and StateLayout. tabType must be set before the adapter is first read, because
 * the adapter is built with it.
 */
package app.relationship;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;
import com.drake.statelayout.StateLayout;
import com.star.cosmo.mine.bean.VisitorData;
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.home.fragments.FunctionObserver;
import java.util.ArrayList;
import app.ktx.ViewModelExt;
import org.jetbrains.annotations.NotNull;
import com.drake.statelayout.Status;
import kotlin.Lazy;
import kotlin.Unit;

/**
 * Paged list of {@link VisitorData} for one relationship tab, chosen by {@link #tabType}.
 */
public final class RelationshipListFragment extends HiltListFragmentBase {
    public static final int INITIAL_PAGE = 0;
    /**
     * Resolved on the first getValue(); the store, extras and factory all come from this fragment,
     * so each tab instance has its own view model.
     */
    public final Lazy viewModel;
    /**
     * Chooses the loader in requestList and is passed to the adapter; the default -1 falls into
     * the gift-visitors branch.
     */
    public int tabType = -1;
    /**
     * Owned here and handed to the adapter in initView; page 1 replaces its contents, and later
     * pages append to it.
     */
    public final ArrayList<VisitorData> visitorList = new ArrayList<VisitorData>();

    /**
     * Built on the first getAdapter() with the tabType of that moment; changing tabType later does
     * not reach the adapter.
     */
    public final Lazy<RelationshipAdapter> adapterLazy = LazyKt.lazy(new AdapterFactory());

    public RelationshipListFragment() {
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // ownerLazy yields this fragment; the three providers read its store, its creation extras
        // and its default factory, which the base class wraps with Hilt.
        Lazy ownerLazy = LazyKt.lazy(new ViewModelOwnerProvider(ownerProvider));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RelationshipViewModel.class), new ViewModelStoreProvider(ownerLazy), new ViewModelExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    @Override
    public final void observeViewModel() {
        Lazy viewModel = this.viewModel;
        LiveData visitorListData = ((RelationshipViewModel) viewModel.getValue()).visitorListData;
        final class VisitorListCallback extends Lambda implements Function1 {
            VisitorListCallback() {
                super(1);
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public final Object invoke(Object o) {
                // A null value is ignored entirely, so the spinners are left as they are.
                if (o != null) {
                    ArrayList list = (ArrayList) o;
                    ViewBinding binding = RelationshipListFragment.this.binding;
                    Intrinsics.checkNotNull(binding);
                    // Stops the pull-to-refresh spinner no matter how the load was started.
                    if (((RelationshipListBinding) binding).refreshLayout.isRefreshing()) {
                        ViewBinding binding2 = RelationshipListFragment.this.binding;
                        Intrinsics.checkNotNull(binding2);
                        ((RelationshipListBinding) binding2).refreshLayout.setRefreshing(false);
                    }
                    if (getAdapter().getLoadMoreModule().isLoading()) {
                        getAdapter().getLoadMoreModule().loadMoreComplete();
                    }
                    // First page: show content or the empty view, and drop old rows before adding
                    // the new ones. For example, with 20 items load more is enabled, content is
                    // shown, and the list is cleared and then refilled with 20.
                    if (pageNumber == 1) {
                        if (list.size() > 0) {
                            // A full page of 20 means more may follow, so load more is switched
                            // on; initView leaves it off.
                            if (list.size() >= 20) {
                                getAdapter().getLoadMoreModule().setEnableLoadMore(true);
                            }
                            ViewBinding binding3 = RelationshipListFragment.this.binding;
                            Intrinsics.checkNotNull(binding3);
                            StateLayout stateLayout = ((RelationshipListBinding) binding3).stateLayout;
                            Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                            stateLayout.showContent();
                        } else {
                            ViewBinding binding4 = RelationshipListFragment.this.binding;
                            Intrinsics.checkNotNull(binding4);
                            StateLayout stateLayout2 = ((RelationshipListBinding) binding4).stateLayout;
                            Intrinsics.checkNotNullExpressionValue(stateLayout2, "mBinding.stateLayout");
                            stateLayout2.showEmpty(null);
                        }
                        visitorList.clear();
                        getAdapter().notifyDataSetChanged();
                    }
                    // Fewer than 20 items marks the end; for example, page 2 with 5 items ends
                    // load more.
                    if (list.size() < 20) {
                        getAdapter().getLoadMoreModule().loadMoreEnd(false);
                    }
                    if (!list.isEmpty()) {
                        visitorList.addAll(list);
                        if (pageNumber == 1) {
                            getAdapter().notifyDataSetChanged();
                        } else {
                            // Start of the appended block: with 20 rows held and 5 new, the list
                            // now holds 25, so rows 20 to 24 are reported as inserted.
                            int i2 = 0;
                            if (visitorList.size() != 0) {
                                i2 = visitorList.size() - list.size();
                            }
                            getAdapter().notifyItemRangeInserted(i2, list.size());
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Observed with this fragment as lifecycle owner, so callbacks stop when its lifecycle
        // ends.
        visitorListData.observe(this, new FunctionObserver(1, new VisitorListCallback()));

        LiveData errorData = ((RelationshipViewModel) viewModel.getValue()).errorData;
        final class ErrorCallback extends Lambda implements Function1 {
            ErrorCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                // On any non-null error, stop refreshing; if a load-more was running, mark it
                // failed and step pageNumber back so a retry asks for the same page. This step
                // never takes pageNumber below 1.
                if (o != null) {
                    ViewBinding binding = RelationshipListFragment.this.binding;
                    Intrinsics.checkNotNull(binding);
                    if (((RelationshipListBinding) binding).refreshLayout.isRefreshing()) {
                        ViewBinding binding2 = RelationshipListFragment.this.binding;
                        Intrinsics.checkNotNull(binding2);
                        ((RelationshipListBinding) binding2).refreshLayout.setRefreshing(false);
                    }
                    if (getAdapter().getLoadMoreModule().isLoading()) {
                        getAdapter().getLoadMoreModule().loadMoreFail();
                        if (pageNumber > 1) pageNumber--;
                    }
                    ViewBinding binding3 = RelationshipListFragment.this.binding;
                    Intrinsics.checkNotNull(binding3);
                    // The error view replaces only the full-screen loading state that reload()
                    // sets; content already on screen stays.
                    if (((RelationshipListBinding) binding3).stateLayout.getStatus() == Status.LOADING) {
                        ViewBinding binding4 = RelationshipListFragment.this.binding;
                        Intrinsics.checkNotNull(binding4);
                        StateLayout stateLayout = ((RelationshipListBinding) binding4).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                        stateLayout.showError(null);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        errorData.observe(this, new FunctionObserver(1, new ErrorCallback()));
    }

    @Override
    public final void reload() {
        // Loading is shown after the request is launched; the observers later switch StateLayout
        // to content, empty or error.
        requestList();
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        StateLayout stateLayout = ((RelationshipListBinding) binding).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        stateLayout.showLoading();
    }

    @NotNull
    @Override
    public final ViewBinding createViewBinding() {
        return RelationshipListBinding.inflate(getLayoutInflater());
    }

    /**
     * Page to request next, starting at 1; the data observer treats page 1 as a fresh list.
     */
    public int pageNumber = 1;

    @Override
    public final void initView(@NonNull ViewBinding vb) {
        Intrinsics.checkNotNullParameter(vb, "<this>");
        RecyclerView recyclerView = ((RelationshipListBinding)vb).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // The adapter works on visitorList itself, so the observers change rows by mutating that
        // list and then notifying.
        getAdapter().setNewInstance(visitorList);
        getAdapter().getLoadMoreModule().setOnLoadMoreListener(new VisitorsLoadMoreListener(this));
        recyclerView.setAdapter(getAdapter());
        // Load more stays off until a first page returns at least 20 items.
        getAdapter().getLoadMoreModule().setEnableLoadMore(false);
        ((RelationshipListBinding)vb).refreshLayout.setOnRefreshListener(new ReloadRefreshListener(this));
        getAdapter().setOnItemChildClickListener(new VisitorAvatarClickListener(this));
    }

    /**
     * Supplies adapterLazy; it runs only once, on the first getAdapter().
     */
    private final class AdapterFactory extends Lambda<RelationshipAdapter> implements Function0<RelationshipAdapter> {
        AdapterFactory() {
            super(0);
        }

        @NotNull
        @Override
        public final RelationshipAdapter invoke() {
            return new RelationshipAdapter(tabType);
        }
    }

    public final RelationshipAdapter getAdapter() {
        return (RelationshipAdapter) adapterLazy.getValue();
    }

    public final void requestList() {
        // 0 uses the visitors loader; 2 and above use the relation loader, which also receives
        // tabType; anything else, including 1 and -1, uses the gift-visitors loader. Each one runs
        // in the view model with the current pageNumber.
        if (tabType == 0) {
            RelationshipViewModel value = (RelationshipViewModel) this.viewModel.getValue();
            ViewModelExt.launch(value, new VisitorsListLoader(value, pageNumber, null));
        } else if (tabType > 1) {
            RelationshipViewModel value = (RelationshipViewModel) this.viewModel.getValue();
            ViewModelExt.launch(value, new RelationListLoader(value, tabType, pageNumber));
        } else {
            RelationshipViewModel value = (RelationshipViewModel) this.viewModel.getValue();
            ViewModelExt.launch(value, new GiftVisitorsListLoader(value, pageNumber, null));
        }
    }
}
