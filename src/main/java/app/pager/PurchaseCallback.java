/*
 * Handles the reply to a number purchase request for the list fragment that started it. Both
 * outcomes hide the loading dialog. On success the fragment goes back to page 1 and fetches that
 * page again for its type; a toast then reports the result, and for code 200 SvgaHelper is also
 * notified of the purchase.
 */
package app.pager;

public final class PurchaseCallback extends com.star.cosmo.common.ktx.LiveRequestCallback<com.star.cosmo.common.bean.Empty> {
    public final PurchaseListFragment owner;

    public PurchaseCallback(PurchaseListFragment purchaseListFragment) {
        super(purchaseListFragment);
        this.owner = purchaseListFragment;
    }

    @Override
    public final void onFailure(java.lang.Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "throwable");
        // The base class handling runs first, then the loading dialog shown by the confirm
        // listener is hidden.
        super.onFailure(th);
        com.star.cosmo.common.ktx.LoadingViewKt.toggleVisibility(this.owner.getLoadingDialog(), false);
    }

    @Override
    public final void onSuccessful(com.star.cosmo.common.bean.BaseResponse<com.star.cosmo.common.bean.Empty> baseResponse) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseResponse, "response");
        PurchaseListFragment purchaseListFragment = this.owner;
        com.star.cosmo.common.ktx.LoadingViewKt.toggleVisibility(purchaseListFragment.getLoadingDialog(), false);
        // The page is reset before the fetch, so later load-more calls count up from page 1 again.
        purchaseListFragment.page = 1;
        com.star.cosmo.business.ui.BusinessViewModel viewModel = (com.star.cosmo.business.ui.BusinessViewModel) purchaseListFragment.viewModel$delegate.getValue();
        app.ktx.ViewModelExt.launch(viewModel, new app.business.FetchPrettyNumbersBlock(viewModel, purchaseListFragment.page, purchaseListFragment.type, null));
        // The list is fetched again before the code is checked, so the refetch happens for any
        // code; only the message and the notification depend on 200.
        if (baseResponse.getCode() != 200) {
            toast.ToastUtil.show(baseResponse.getMsg());
        } else {
            toast.ToastUtil.show("购买成功");
            com.star.cosmo.common.view.svga.SvgaHelper.INSTANCE.notifyPurchased();
        }
    }
}
