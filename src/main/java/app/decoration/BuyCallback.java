package app.decoration;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.view.svga.SvgaHelper;

import toast.ToastUtil;

/**
 * Response handler for taking off goods that are in use (v1/goods/stop): as ItemUseCallback, the
 * loading view is hidden, a refused stop shows the server message, else the list restarts at page 1.
 */
public final class BuyCallback extends LiveRequestCallback<Empty> {
    public final BoxFragment owner;

    public BuyCallback(BoxFragment owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(owner.getLoadingView(), false);
    }

    @Override
    public final void onSuccessful(BaseResponse<Empty> baseResponse) {
        LoadingViewKt.toggleVisibility(owner.getLoadingView(), false);
        if (baseResponse.getCode() != 200) {
            ToastUtil.show(baseResponse.getMsg());
            return;
        }
        owner.page = 1;
        owner.adapter.getLoadMoreModule().setEnableLoadMore(false);
        owner.loadData();
        SvgaHelper.INSTANCE.notifyPurchased();
    }
}
