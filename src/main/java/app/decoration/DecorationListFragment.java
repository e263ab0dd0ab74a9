/*
 * Shows one goods type's decorations in a three-column grid, fetched a page at a time through
 * DecorationViewModel. requestDecorations launches FetchDecorationsTask for the current page.
 * Results arrive on the view model's items LiveData, where page 1 replaces the list and later
 * pages append; emissions on title are handled as failures. page is shared state:
 * BoxLoadMoreAction increments it before requesting, and the failure observer rolls it back.
 * showLoading starts the first load and sets the loading state that the failure path checks.
 */
package app.decoration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.blankj.utilcode.util.SizeUtils;
import com.star.cosmo.common.view.GridSpacingItemDecoration;
import com.star.cosmo.mine.bean.DecorationItem;
import com.star.cosmo.mine.ui.decoration.DecorationViewModel;
import databinding.DecorationListBinding;
import delegate.PropertyDelegate;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import refresh.DecorationRefreshListener;
import request.RequestLauncher;

import java.util.ArrayList;
import java.util.List;

public class DecorationListFragment extends BaseHiltFragment<DecorationListBinding, DecorationViewModel> {
    public static final Companion Companion = new Companion();
    /**
     * Resolved on first getValue. The owner is this fragment, so the view model lives in this
     * fragment's own store rather than the activity's.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * The list handed to the adapter in initView. The observer edits it in place and then only
     * notifies the adapter.
     */
    public final ArrayList<DecorationItem> items;
    public final PropertyDelegate goodsTypeHolder = new PropertyDelegate<>();
    /**
     * The 1-based page to request next. Page 1 means replace; any higher page means append.
     */
    public int page = 1;
    public final DecorationAdapter adapter = new DecorationAdapter();

    /**
     * A single property reference used as the key for goodsTypeHolder. newInstance and
     * requestDecorations both use index 0.
     */
    public static final KProperty<Object>[] properties = new KProperty[]{new MutablePropertyReference1Impl(DecorationListFragment.class, "goodsType", "getGoodsType()I", 0)};

    public DecorationListFragment() {
        this.items = new ArrayList<>();
        Function0<Fragment> ownerProducer = () -> this;
        Lazy<ViewModelStoreOwner> owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0<ViewModelStoreOwner>) () -> ownerProducer.invoke());
        // Store, creation extras and factory all come from owner. Each lambda prefers what the
        // owner offers and otherwise falls back, to empty extras or to this fragment's own default
        // factory.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DecorationViewModel.class), () -> owner.getValue().getViewModelStore(), () -> {
            ViewModelStoreOwner hasDefaultViewModelProviderFactory;
            boolean z = false;
            hasDefaultViewModelProviderFactory = owner.getValue();
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = null;
            if (hasDefaultViewModelProviderFactory instanceof HasDefaultViewModelProviderFactory) {
                z = true;
            }
            if (z) {
                hasDefaultViewModelProviderFactory2 = (HasDefaultViewModelProviderFactory) hasDefaultViewModelProviderFactory;
            }
            if (hasDefaultViewModelProviderFactory2 != null) {
                return hasDefaultViewModelProviderFactory2.getDefaultViewModelCreationExtras();
            }
            return CreationExtras.Empty.INSTANCE;
        }, () -> {
            ViewModelStoreOwner hasDefaultViewModelProviderFactory;
            boolean z = false;
            hasDefaultViewModelProviderFactory = owner.getValue();
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = null;
            if (hasDefaultViewModelProviderFactory instanceof HasDefaultViewModelProviderFactory) {
                z = true;
            }
            if (z) {
                hasDefaultViewModelProviderFactory2 = (HasDefaultViewModelProviderFactory) hasDefaultViewModelProviderFactory;
            }
            if (hasDefaultViewModelProviderFactory2 != null) {
                ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory2.getDefaultViewModelProviderFactory();
                if (defaultViewModelProviderFactory != null) {
                    return defaultViewModelProviderFactory;
                }
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory = DecorationListFragment.this.getDefaultViewModelProviderFactory();
            return defaultViewModelProviderFactory;
        });
    }

    public static final class Companion {
        /**
         * This is the shown way goodsType gets its value, and requestDecorations reads that value
         * back. Create the fragment through this method so the delegate holds a goods type.
         */
        public static DecorationListFragment newInstance(int i) {
            DecorationListFragment decorationListFragment = new DecorationListFragment();
            KProperty<Object> property = properties[0];
            Integer value = i;
            decorationListFragment.goodsTypeHolder.setValue(property, value);
            return decorationListFragment;
        }
    }

    @Override
    public final DecorationListBinding createBinding() {
        return DecorationListBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initView(DecorationListBinding viewBinding) {
        DecorationListBinding listBinding = viewBinding;
        RecyclerView recyclerView = listBinding.recyclerView;
        // Three columns, matching the first argument of the spacing decoration below. The spacing
        // sizes are given in dp and converted to pixels.
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, SizeUtils.dp2px(1.0F), SizeUtils.dp2px(2.0F), SizeUtils.dp2px(4.0F)));
        // The adapter works on items itself, which is why the observer mutates items and then
        // calls notify methods instead of passing a new list.
        this.adapter.setNewInstance(this.items);
        this.adapter.getLoadMoreModule().setOnLoadMoreListener(new BoxLoadMoreAction(this));
        recyclerView.setAdapter(this.adapter);
        // Load more stays off until the first page comes back full, so a short first page never
        // shows a load-more footer.
        this.adapter.getLoadMoreModule().setEnableLoadMore(false);
        listBinding.swipeRefreshLayout.setOnRefreshListener(new DecorationRefreshListener(this));
        this.adapter.setOnItemChildClickListener(new DecorationItemClickListener(this));
    }

    @Override
    public final void observeData() {
        ((DecorationViewModel) this.viewModel$delegate.getValue()).items.observe(this, new ChangeObserver(value -> {
            if (value != null) {
                List list = (List) value;
                DecorationListBinding listBinding = (DecorationListBinding) this.binding;
                if (listBinding.swipeRefreshLayout.isRefreshing()) {
                    listBinding.swipeRefreshLayout.setRefreshing(false);
                }
                if (this.adapter.getLoadMoreModule().isLoading()) {
                    this.adapter.getLoadMoreModule().loadMoreComplete();
                }
                // Only the first page decides between the content and empty views. An empty later
                // page leaves the content shown.
                if (this.page == 1) {
                    if (!list.isEmpty()) {
                        // A full page means more may follow
                        if (list.size() >= 20) {
                            this.adapter.getLoadMoreModule().setEnableLoadMore(true);
                        }
                        DecorationListBinding inner_binding = (DecorationListBinding) this.binding;
                        inner_binding.stateLayout.showContent();
                    } else {
                        DecorationListBinding inner_binding2 = (DecorationListBinding) this.binding;
                        StateLayout stateLayout = inner_binding2.stateLayout;
                        stateLayout.showEmpty(null);
                    }
                    // Clearing here, before the addAll below, makes a refresh or first load
                    // replace the old rows instead of appending to them.
                    this.items.clear();
                    this.adapter.notifyDataSetChanged();
                }
                // A short page, including an empty one, ends load more. For example, 19 items ends
                // it, while 20 leaves it open.
                if (list.size() < 20) {
                    this.adapter.getLoadMoreModule().loadMoreEnd(false);
                }
                if (!list.isEmpty()) {
                    this.items.addAll(list);
                    if (this.page == 1) {
                        this.adapter.notifyDataSetChanged();
                    } else {
                        // The new rows sit at the end. With 40 items shown and 20 returned, items
                        // grows to 60, and the insertion starts at 60 - 20 = 40 for 20 rows.
                        int startIndex = this.items.size() - list.size();
                        this.adapter.notifyItemRangeInserted(startIndex, list.size());
                    }
                }
            }
            return Unit.INSTANCE;
        }));
        ((DecorationViewModel) this.viewModel$delegate.getValue()).title.observe(this, new ChangeObserver(value -> {
            if (value != null) {
                String message = (String) value;
                DecorationListBinding listBinding = (DecorationListBinding) this.binding;
                if (listBinding.swipeRefreshLayout.isRefreshing()) {
                    listBinding.swipeRefreshLayout.setRefreshing(false);
                }
                if (this.adapter.getLoadMoreModule().isLoading()) {
                    // A failed load more rolls page back, so the next attempt asks for the same
                    // page again, because onLoadMore increments first. Page 3 failing drops page
                    // to 2, and the retry requests 3. Page never drops below 1.
                    this.adapter.getLoadMoreModule().loadMoreFail();
                    if (this.page > 1) this.page--;
                }
                DecorationListBinding inner_binding = (DecorationListBinding) this.binding;
                // Only a first load still in progress switches to the error view. When rows are
                // already shown, a failure keeps them and only stops the indicators.
                if (inner_binding.stateLayout.getStatus() == Status.LOADING) {
                    DecorationListBinding mineDecorationBind2 = (DecorationListBinding) this.binding;
                    mineDecorationBind2.stateLayout.showError(null);
                }
            }
            return Unit.INSTANCE;
        }));
    }

    @Override
    public final void showLoading() {
        // Requests the page and switches the state layout to loading. The failure observer checks
        // for that LOADING status.
        requestDecorations();
        DecorationListBinding inner_binding = (DecorationListBinding) this.binding;
        StateLayout stateLayout = inner_binding.stateLayout;
        stateLayout.showLoading();
    }

    public final void requestDecorations() {
        int intValue;
        DecorationViewModel decorationViewModel = (DecorationViewModel) this.viewModel$delegate.getValue();
        KProperty<Object> property = properties[0];
        // goodsType as stored by newInstance. The Number cast and intValue unbox the value held in
        // the delegate.
        intValue = ((Number) this.goodsTypeHolder.getValue(property)).intValue();
        int currentPage = this.page;
        // The task gets no callback, so nothing here handles its result directly. observeData
        // reacts to the view model's LiveData instead.
        RequestLauncher.launch(decorationViewModel, new FetchDecorationsTask(decorationViewModel, intValue, currentPage));
    }
}
