/*
 * Shows the user's box items in a three-column grid, loaded in a single request through
 * DecorationViewModel. requestBoxList builds a callback that, on code 200 with a list, refills
 * items and redraws the adapter. Otherwise it sends a fixed message through showMessage, which
 * shows the state layout's error view and fills it via ErrorViewBinder. showLoading starts the
 * first load, and pull-to-refresh and ComposeResultCallback call requestBoxList again. The dialog
 * fields are held for other classes; for example, ComposeResultCallback dismisses loadingDialog2.
 */
package app.decoration;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.dialog.BoxComposeDialog;
import app.box.BoxActionDialog;
import app.box.DecomposeDialog;
import cn.symx.yuelv.R;
import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.view.GridSpacingItemDecoration;
import com.star.cosmo.mine.bean.BoxItemBean;
import com.star.cosmo.mine.ui.decoration.DecorationViewModel;
import databinding.MineMyBoxBinding;
import delegate.PropertyDelegate;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import request.RequestLauncher;
import bindingutils.ViewBindings;
import com.blankj.utilcode.util.SizeUtils;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;

import java.util.ArrayList;
import java.util.List;

public final class MyBoxFragment extends HiltBaseFragment<MineMyBoxBinding, DecorationViewModel> {
    public static final Companion Companion = new Companion();
    /**
     * Resolved on first use in requestBoxList. The owner is this fragment, so the view model is
     * scoped to it rather than shared with the activity.
     */
    public final Lazy<DecorationViewModel> viewModel$delegate;
    /**
     * The adapter's backing list. Each successful load clears and refills it.
     */
    public final ArrayList<BoxItemBean.Item> items = new ArrayList<>();
    public BoxActionDialog pickerDialog;
    public DecomposeDialog dialog;
    /**
     * ComposeResultCallback dismisses this dialog after a successful compose. It may be null, and
     * that callback checks for it.
     */
    public BoxComposeDialog loadingDialog2;
    public final DecorationItemAdapter adapter = new DecorationItemAdapter();
    public final PropertyDelegate categoryHolder = new PropertyDelegate<>();

    /**
     * The key for categoryHolder. getCategory and setCategory both go through index 0.
     */
    public static final KProperty<Object>[] properties = new KProperty[]{new MutablePropertyReference1Impl(MyBoxFragment.class, "category", "getCategory()I", 0)};

    public MyBoxFragment() {
        super();
        Function0<Fragment> ownerProducer = () -> this;
        Lazy<ViewModelStoreOwner> owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0<ViewModelStoreOwner>) () -> ownerProducer.invoke());
        // Each lambda takes what the owner provides: its store, its creation extras or empty ones,
        // and its default factory or, failing that, this fragment's own.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DecorationViewModel.class), () -> owner.getValue().getViewModelStore(), () -> {
            ViewModelStoreOwner hasDefaultViewModelProviderFactory;
            boolean isFactoryOwner = false;
            hasDefaultViewModelProviderFactory = owner.getValue();
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = null;
            if (hasDefaultViewModelProviderFactory instanceof HasDefaultViewModelProviderFactory) {
                isFactoryOwner = true;
            }
            if (isFactoryOwner) {
                hasDefaultViewModelProviderFactory2 = (HasDefaultViewModelProviderFactory) hasDefaultViewModelProviderFactory;
            }
            if (hasDefaultViewModelProviderFactory2 != null) {
                return hasDefaultViewModelProviderFactory2.getDefaultViewModelCreationExtras();
            }
            return CreationExtras.Empty.INSTANCE;
        }, () -> {
            ViewModelStoreOwner hasDefaultViewModelProviderFactory;
            boolean isFactoryOwner = false;
            hasDefaultViewModelProviderFactory = owner.getValue();
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = null;
            if (hasDefaultViewModelProviderFactory instanceof HasDefaultViewModelProviderFactory) {
                isFactoryOwner = true;
            }
            if (isFactoryOwner) {
                hasDefaultViewModelProviderFactory2 = (HasDefaultViewModelProviderFactory) hasDefaultViewModelProviderFactory;
            }
            if (hasDefaultViewModelProviderFactory2 != null) {
                ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory2.getDefaultViewModelProviderFactory();
                if (defaultViewModelProviderFactory != null) {
                    return defaultViewModelProviderFactory;
                }
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory3 = MyBoxFragment.this.getDefaultViewModelProviderFactory();
            return defaultViewModelProviderFactory3;
        });
    }

    // Stops the refresh and load-more indicators and, while still loading, shows the error view with the message.
    public static final void showMessage(MyBoxFragment myBoxFragment, String str) {
        // Each step checks its own state, so this can be called whether or not a refresh or load
        // more is running.
        MineMyBoxBinding binding = (MineMyBoxBinding) myBoxFragment.binding;
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        if (myBoxFragment.adapter.getLoadMoreModule().isLoading()) {
            myBoxFragment.adapter.getLoadMoreModule().loadMoreFail();
        }
        MineMyBoxBinding inner_binding = (MineMyBoxBinding) myBoxFragment.binding;
        // When content or the empty view is already showing, the message is not displayed at all;
        // only the indicators stop.
        if (inner_binding.stateLayout.getStatus() == Status.LOADING) {
            StateLayout stateLayout = inner_binding.stateLayout;
            ErrorViewBinder onError = new ErrorViewBinder(myBoxFragment, str);
            // The binder is registered before showError so that the new message is written into
            // the error view when it appears.
            stateLayout.onError(onError);
            MineMyBoxBinding mineMyBoxBind = (MineMyBoxBinding) myBoxFragment.binding;
            mineMyBoxBind.stateLayout.showError(null);
        }
    }

    /**
     * Empty. No factory method is defined here.
     */
    public static final class Companion {
    }

    public final int getCategory() {
        // Unboxed from the value that setCategory stored in the delegate.
        return (Integer) categoryHolder.getValue(properties[0]);
    }

    public final void setCategory(int category) {
        categoryHolder.setValue(properties[0], category);
    }

    @Override
    public final MineMyBoxBinding createBinding() {
        // Inflated with no parent and without attaching. The root FrameLayout becomes the
        // binding's root.
        View inflate = getLayoutInflater().inflate(R.layout.mine_fragment_my_box, null, false);
        // i tracks which child is being looked up, so the exception names the first one missing.
        // With the recycler view found but no state layout, i is R.id.stateLayout when the throw
        // runs.
        int i = R.id.recyclerView;
        RecyclerView recycler_view = (RecyclerView) ViewBindings.findChildViewById(R.id.recyclerView, inflate);
        if (recycler_view != null) {
            i = R.id.stateLayout;
            StateLayout state_layout = (StateLayout) ViewBindings.findChildViewById(R.id.stateLayout, inflate);
            if (state_layout != null) {
                i = R.id.swipeRefreshLayout;
                SwipeRefreshLayout swipe_refresh_layout = (SwipeRefreshLayout) ViewBindings.findChildViewById(R.id.swipeRefreshLayout, inflate);
                if (swipe_refresh_layout != null) {
                    return new MineMyBoxBinding((FrameLayout) inflate, recycler_view, state_layout, swipe_refresh_layout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initView(MineMyBoxBinding viewBinding) {
        MineMyBoxBinding boxBinding = (MineMyBoxBinding) viewBinding;
        RecyclerView recyclerView = boxBinding.recyclerView;
        // The same three-column grid and spacing as DecorationListFragment. The spacing sizes are
        // dp values converted to pixels.
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, SizeUtils.dp2px(1.0F), SizeUtils.dp2px(2.0F), SizeUtils.dp2px(4.0F)));
        // The adapter works on items directly, so the callback edits items and then calls
        // notifyDataSetChanged.
        this.adapter.setNewInstance(this.items);
        this.adapter.getLoadMoreModule().setOnLoadMoreListener(new RefreshOnActionListener(this));
        recyclerView.setAdapter(this.adapter);
        // The whole list comes from one request, and this file never turns load more back on.
        this.adapter.getLoadMoreModule().setEnableLoadMore(false);
        // What MessagePageListener's refresh does for this page (its other kinds serve screens the first commit lacks).
        boxBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Ends any load more in progress first, since the reload below replaces every row.
            this.adapter.getLoadMoreModule().loadMoreComplete();
            requestBoxList();
        });
        this.adapter.setOnItemClickListener(new RankItemListener(this));
    }

    @Override
    public final void showLoading() {
        // LOADING must be set before the request, because the callback's failure path only shows
        // the error view while the state layout is still in that status.
        MineMyBoxBinding boxBinding = (MineMyBoxBinding) binding;
        StateLayout stateLayout = boxBinding.stateLayout;
        stateLayout.showLoading();
        requestBoxList();
    }

    /**
     * Empty because requestBoxList delivers its results through its own callback, not through
     * observed LiveData.
     */
    @Override
    public final void observeData() {
    }

    public final void requestBoxList() {
        // requireActivity throws if the fragment is not attached, so this method must only run
        // while it is.
        LiveRequestCallback<BoxItemBean> liveRequestCallback = new LiveRequestCallback<BoxItemBean>(requireActivity()) {
            @Override
            public void onFailure(Throwable th) {
                super.onFailure(th);
                // A failed request shows the network-error text, but only as the error view during
                // the first load.
                MyBoxFragment.showMessage(MyBoxFragment.this, "网络异常");
            }

            @Override
            public void onSuccessful(BaseResponse<BoxItemBean> baseResponse) {
                List<BoxItemBean.Item> arrayList;
                // Code 200 fills the list. Any other code goes through showMessage like a network
                // failure.
                if (baseResponse.getCode() == 200) {
                    BoxItemBean boxItemBean = baseResponse.getData();
                    if (boxItemBean != null) {
                        arrayList = boxItemBean.getItem_list();
                    } else {
                        arrayList = null;
                    }
                    // No data, or no item_list, is treated as an error and shows the empty-list
                    // text. A list that is present but empty instead reaches the empty view below.
                    if (arrayList == null) {
                        MyBoxFragment.showMessage(MyBoxFragment.this, "空空如也");
                        return;
                    }
                    MineMyBoxBinding mineMyBoxBind = (MineMyBoxBinding) MyBoxFragment.this.binding;
                    if (mineMyBoxBind.swipeRefreshLayout.isRefreshing()) {
                        mineMyBoxBind.swipeRefreshLayout.setRefreshing(false);
                    }
                    if (MyBoxFragment.this.adapter.getLoadMoreModule().isLoading()) {
                        MyBoxFragment.this.adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // The state is chosen from the new list before items is touched: a non-empty
                    // list shows content, an empty one shows the empty view.
                    if (!arrayList.isEmpty()) {
                        MineMyBoxBinding mineMyBoxBind2 = (MineMyBoxBinding) MyBoxFragment.this.binding;
                        StateLayout stateLayout = mineMyBoxBind2.stateLayout;
                        stateLayout.showContent();
                    } else {
                        MineMyBoxBinding mineMyBoxBind3 = (MineMyBoxBinding) MyBoxFragment.this.binding;
                        StateLayout stateLayout2 = mineMyBoxBind3.stateLayout;
                        stateLayout2.showEmpty(null);
                    }
                    // Cleared on every success, so a refresh replaces the rows. Returning 5 items
                    // after 12 leaves exactly 5.
                    List<BoxItemBean.Item> boxItems = MyBoxFragment.this.items;
                    boxItems.clear();
                    if (!arrayList.isEmpty()) {
                        boxItems.addAll(arrayList);
                    }
                    // A full redraw, since every row may have changed.
                    MyBoxFragment.this.adapter.notifyDataSetChanged();
                } else {
                    MyBoxFragment.showMessage(MyBoxFragment.this, "网络异常");
                }
            }
        };
        DecorationViewModel decorationViewModel = (DecorationViewModel) this.viewModel$delegate.getValue();
        // Launched in the view model with a fixed 1 as the second argument. The callback above
        // receives the response.
        RequestLauncher.launch(decorationViewModel, new BagItemsTask(decorationViewModel, 1, liveRequestCallback));
    }
}
