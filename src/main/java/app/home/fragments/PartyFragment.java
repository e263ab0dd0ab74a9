/*
 * Paged list of party rooms for one category and one service type. Both values are read lazily
 * from the fragment's arguments. The HomeViewModel is scoped to this fragment through the same
 * lazy provider chain as the home page. loadData launches a fetch with those two values. The
 * partyData observer either replaces or appends rows depending on the ViewModel's loadType,
 * updates the adapter's load-more state, and switches the StateLayout between content and empty.
 * The adapter is a field and outlives any single view, so its data is cleared in onDestroy.
 */
package app.home.fragments;

import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.home.ui.HomeViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import adapter.PartyAdapter;
import cn.symx.yuelv.R;
import app.ktx.ViewModelExt;
import ui.binding.StateRecyclerBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * 派对列表 Fragment
 * 
 * 负责展示派对列表，按分类 ID (categoryId) 和服务类型 (serviceType) 加载数据。
 */
public final class PartyFragment extends SecondaryBaseFragment {

    public static final int INITIAL_PAGE = 0;

    // 分类 ID，用于筛选派对
    public final Lazy categoryId;

    // 服务类型，用于区分不同业务服务
    public final Lazy serviceType;

    // RecyclerView 适配器，更新列表数据
    public final PartyAdapter adapter = new PartyAdapter(new ArrayList());

    // ViewModel 实例 (根据 Owner 获取 ViewModel)
    public final ViewModelLazy viewModel;

    public PartyFragment() {
        // 初始化输入参数
        final class CategoryIdInitializer extends Lambda implements Function0 {
            CategoryIdInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // With no arguments the id is 0. Bundle.getInt also gives 0 when the "categoryId"
                // key is missing.
                BaseBundle arguments = PartyFragment.this.getArguments();
                // 安全地从 arguments 中获取 categoryId
                return arguments != null ? arguments.getInt("categoryId") : 0;
            }
        }
        // The default lazy computes this once, so argument changes made after the first read are
        // not seen.
        this.categoryId = LazyKt.lazy(new CategoryIdInitializer());
        final class ServiceTypeInitializer extends Lambda implements Function0 {
            ServiceTypeInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BaseBundle arguments = PartyFragment.this.getArguments();
                // 安全地从 arguments 中获取 serviceType
                return arguments != null ? arguments.getInt("serviceType") : 0;
            }
        }
        // Like categoryId, this is read once and is 0 when there are no arguments or the key is
        // missing.
        this.serviceType = LazyKt.lazy(new ServiceTypeInitializer());

        // 初始化 ViewModel，使用 Lazy 委托
        PartyFragmentOwnerProvider ownerProvider = new PartyFragmentOwnerProvider(this);
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PartyFragmentStoreOwnerProvider(ownerProvider));
        // Same chain as HomeFragment3: the store, extras and factory providers share one
        // storeOwner Lazy that resolves to this fragment. The HomeViewModel is created on the
        // first getValue().
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(HomeViewModel.class),
            new PartyFragmentViewModelStoreProvider(storeOwner),
            new PartyFragmentCreationExtrasProvider(storeOwner),
            new PartyFragmentFactoryProvider(this, storeOwner)
        );
    }

    // ===== ViewModel 获取 =====
    public final HomeViewModel getViewModel() {
        return (HomeViewModel) viewModel.getValue();
    }

    @Override
    public ViewBinding inflateBinding() {
        // The layout is inflated with no parent and not attached. Its root must be a StateLayout,
        // otherwise the casts below throw ClassCastException.
        View inflate = getLayoutInflater().inflate(R.layout.home_fragment_party_sub_page, null, false);
        int id = R.id.rv_list;
        RecyclerView rv_list = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
        if (rv_list != null) {
            return new StateRecyclerBinding(
                (StateLayout) inflate,
                rv_list,
                (StateLayout) inflate
            );
        }
        // A layout without the rv_list child fails here, with the missing id's resource name in
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void bindViews(ViewBinding viewBinding) {
        // Throws if the binding passed in is null.
        Intrinsics.checkNotNullParameter((StateRecyclerBinding) viewBinding, "<this>");

        // 初始化 RecyclerView
        StateRecyclerBinding mBinding = (StateRecyclerBinding) binding;

        RecyclerView recyclerView = mBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.rvList");
        // LinearLayoutManager built from a context alone lays rows out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // 设置列表项点击监听器 (点击事件)
        adapter.setOnItemClickListener(new PartyItemClickListener(this));

        // 设置加载更多监听器
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // The adapter's load-more module calls PartyLoadMoreListener when the list is scrolled to
        // its end.
        loadMoreModule.setOnLoadMoreListener(new PartyLoadMoreListener(this));
    }

    // ===== ViewModel 监听 =====
    @Override
    public void observeViewModel() {
        // 观察 partyData 变化
        LiveData<PartyListBean> partyData = getViewModel().partyData;
        final class PartyDataObserver extends Lambda implements Function1 {
            PartyDataObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                if (o != null) {
                    PartyListBean partyListBean2 = (PartyListBean) o;
                    // 根据加载类型决定是否清空列表
                    int loadType = getViewModel().loadType;
                    PartyAdapter quickAdapter = adapter;
                    // loadType 2 replaces the list, any other value appends. For example, with 10
                    // rows shown and 5 rooms arriving, loadType 2 leaves 5 rows and another value
                    // leaves 15. The clear is notified before the new rows are added.
                    if (loadType == 2) {
                        quickAdapter.getData().clear();
                        quickAdapter.notifyDataSetChanged();
                    }

                    // 添加数据到列表
                    List<PartyListBean.Room> room_list = partyListBean2.getRoom_list();
                    // A null room list appends nothing, but the load-more and empty-state steps
                    // below still run.
                    if (room_list != null) {
                        ArrayList arrayList = new ArrayList();
                        Iterator<PartyListBean.Room> iterator = room_list.iterator();
                        while (iterator.hasNext()) {
                            // Each room is wrapped as a QuickMultipleEntity of item type 2, the
                            // form PartyAdapter's list holds.
                            QuickMultipleEntity quickMultipleEntity = new QuickMultipleEntity(2);
                            quickMultipleEntity.setRoom(iterator.next());
                            arrayList.add(quickMultipleEntity);
                        }
                        quickAdapter.addData((List) arrayList);
                    }

                    // 更新加载更多状态
                    if (partyListBean2.is_ended()) {
                        quickAdapter.getLoadMoreModule().loadMoreEnd(false);
                    } else {
                        quickAdapter.getLoadMoreModule().loadMoreComplete();
                    }

                    // 数据为空时显示空视图
                    Collection room_list2 = partyListBean2.getRoom_list();
                    // Only this response's rooms are checked. A later page with no rooms shows the
                    // empty state even when earlier rows are still in the adapter.
                    if (room_list2 == null || room_list2.isEmpty()) {
                        StateLayout stateLayout = ((StateRecyclerBinding) binding).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                        stateLayout.showEmpty(null);
                        // 调整高度为屏幕高度的 1/2
                        ViewGroup.LayoutParams layoutParams = ((StateRecyclerBinding) binding).stateLayout.getLayoutParams();
                        if (layoutParams != null) {
                            // Integer half of the screen height; for example, 2400 px gives 1200.
                            // A null layoutParams skips the resize.
                            layoutParams.height = ScreenUtils.getScreenHeight() / 2;
                        }
                    } else {
                        StateLayout stateLayout2 = ((StateRecyclerBinding) binding).stateLayout;
                        Intrinsics.checkNotNullExpressionValue(stateLayout2, "mBinding.stateLayout");
                        stateLayout2.showContent(null);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        partyData.observe(this, new FunctionObserver(0, new PartyDataObserver()));
    }

    // ===== 数据加载 =====
    @Override
    public final void loadData() {
        HomeViewModel viewModel = getViewModel();
        // The lazies hold boxed Integers, unwrapped here through Number.
        int categoryIdValue = ((Number) categoryId.getValue()).intValue();
        int serviceTypeValue = ((Number) serviceType.getValue()).intValue();

        viewModel.getClass();
        NoOpAction onError = NoOpAction.INSTANCE;
        // Throws if the callback is null. NoOpAction is passed as the error callback.
        Intrinsics.checkNotNullParameter(onError, "callback");
        // serviceType comes before categoryId in this constructor call.
        ViewModelExt.launch(viewModel, new PublishPosterPresenter(viewModel, serviceTypeValue, categoryIdValue, onError, null));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The adapter belongs to the fragment instance rather than to its view, so its rows are
        // dropped only here, after super.onDestroy().
        adapter.getData().clear();
    }
}
