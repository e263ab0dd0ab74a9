/*
 * Pages through the user's backpack goods of the type passed to newInstance, showing them three
 * per row. Page numbers live in page: refresh sets it to 1, load-more increments it, and each
 * answer arrives in showPage, which replaces the list for page 1, appends otherwise, and steps
 * page back on failure so the same page is asked for again. BuyCallback reads page, adapter and
 * loadData from outside to restart at page 1.
 */
package app.decoration;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.GoodsItem;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.LoadingWeakReference;
import com.star.cosmo.common.view.GridSpacingItemDecoration;
import com.star.cosmo.mine.ui.decoration.DecorationViewModel;

import java.util.ArrayList;
import java.util.List;

import cn.symx.yuelv.R;
import databinding.DecorationListBinding;
import user.manager.UserManager;
import viewer.ui.ViewerClickHandler;

/**
 * One goods tab of MyBackpackActivity: the user's own goods of one type (v1/goods/backpack), 20 a
 * page, with their remaining time; tapping the button of one wears it or takes it off.
 */
public final class BoxFragment extends BaseHiltFragment<DecorationListBinding, DecorationViewModel> {
    /**
     * The adapter holds this same list, so changes here show after a notify call.
     */
    public final ArrayList<GoodsItem> list = new ArrayList<>();
    public final BackpackAdapter adapter = new BackpackAdapter();
    /** The page asked for next; page 1 replaces the list. */
    public int page = 1;

    public static BoxFragment newInstance(int goodsType) {
        BoxFragment fragment = new BoxFragment();
        Bundle args = new Bundle();
        args.putInt("goodsType", goodsType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DecorationViewModel getViewModel() {
        // ViewModelProvider returns the same DecorationViewModel for this fragment on each call.
        return new ViewModelProvider(this).get(DecorationViewModel.class);
    }

    public LoadingWeakReference getLoadingView() {
        return getLoadingDialog();
    }

    @Override
    public DecorationListBinding createBinding() {
        return DecorationListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(DecorationListBinding binding) {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, SizeUtils.dp2px(1.0F), SizeUtils.dp2px(2.0F), SizeUtils.dp2px(4.0F)));
        adapter.setNewInstance((List) list);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            loadData();
        });
        // Off until showPage sees a full first page, so the empty list cannot ask for page 2
        // before page 1 has loaded.
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new ViewerClickHandler(this, 1));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            page = 1;
            loadData();
        });
        binding.stateLayout.showLoading();
    }

    @Override
    public void loadData() {
        LoginUserInfoBean login = UserManager.INSTANCE.getLoginInfoHolder().getLoginUserInfo();
        // Zero when no user is logged in or the login has no user info.
        int userId = login == null || login.getUserInfo() == null ? 0 : login.getUserInfo().getUser_id();
        LoadUserBackpackCoroutine2Kt.loadUserBackpackCoroutine(getViewModel(), userId, requireArguments().getInt("goodsType"), page, new LiveRequestCallback<List<GoodsItem>>(this) {
            @Override
            public void onSuccessful(BaseResponse<List<GoodsItem>> response) {
                // A non-200 answer is passed as null, so it is handled the same as a network
                // failure.
                showPage(response.getCode() == 200 ? response.getData() : null);
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                showPage(null);
            }
        });
    }

    /** A reply of 20 counts as a full page; null is a failed load, which keeps what is shown. */
    private void showPage(List<GoodsItem> goods) {
        DecorationListBinding binding = (DecorationListBinding) getMBinding();
        binding.swipeRefreshLayout.setRefreshing(false);
        if (goods == null) {
            if (adapter.getLoadMoreModule().isLoading()) adapter.getLoadMoreModule().loadMoreFail();
            // The error state only replaces an empty first page; goods already shown stay.
            if (page == 1 && list.isEmpty()) binding.stateLayout.showError(null);
            // Steps back so the next load-more asks for the failed page again: page 3 failing
            // leaves page 2, and the next scroll makes it 3 again.
            if (page > 1) page--;
            return;
        }
        if (page == 1) {
            list.clear();
            if (goods.isEmpty()) binding.stateLayout.showEmpty(null);
            else binding.stateLayout.showContent();
            // A first page of 20 or more enables load-more; fewer means there is nothing further
            // to fetch.
            adapter.getLoadMoreModule().setEnableLoadMore(goods.size() >= 20);
        }
        list.addAll(goods);
        // Page 1 redraws everything; later pages notify only the appended range: with 20 shown and
        // 20 added, items 20 to 39 are inserted.
        if (page == 1) adapter.notifyDataSetChanged();
        else adapter.notifyItemRangeInserted(list.size() - goods.size(), goods.size());
        if (goods.size() < 20) adapter.getLoadMoreModule().loadMoreEnd(false);
        else adapter.getLoadMoreModule().loadMoreComplete();
    }
}
