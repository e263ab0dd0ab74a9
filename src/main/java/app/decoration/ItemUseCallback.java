/*
 * Handles the reply to a request started from a BoxFragment. Both the failure and the success path
 * hide the fragment's loading view. Only a response code of 200 reloads the list from page 1,
 * shows a success toast and notifies SvgaHelper.
 */
package app.decoration;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.view.svga.SvgaHelper;

import toast.ToastUtil;

public final class ItemUseCallback extends LiveRequestCallback<Empty> {
    public final BoxFragment owner;

    public ItemUseCallback(BoxFragment addAttentionRequest) {
        super(addAttentionRequest);
        this.owner = addAttentionRequest;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(owner.getLoadingView(), false);
    }

    @Override
    public final void onSuccessful(BaseResponse<Empty> baseResponse) {
        BoxFragment addAttentionRequest;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseResponse, "response");
        addAttentionRequest = owner;
        LoadingViewKt.toggleVisibility(addAttentionRequest.getLoadingView(), false);
        // Any other code ends here, even in a successful response, and the server message is shown
        // as a toast.
        if (baseResponse.getCode() != 200) {
            ToastUtil.show(baseResponse.getMsg());
            return;
        }
        // The page is reset and load-more is switched off before loadData, so the reload starts
        // from the first page while load-more is disabled.
        addAttentionRequest.page = 1;
        addAttentionRequest.adapter.getLoadMoreModule().setEnableLoadMore(false);
        addAttentionRequest.loadData();
        ToastUtil.show("使用成功");
        SvgaHelper.INSTANCE.notifyPurchased();
    }
}
