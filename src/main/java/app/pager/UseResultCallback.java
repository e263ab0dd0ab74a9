/*
 * Handles the reply to a use request for a poster presenter. Both outcomes hide the loading
 * dialog. On code 200 the presenter reloads its data and a fixed success message is shown; any
 * other code shows the server's message.
 */
package app.pager;

public final class UseResultCallback extends com.star.cosmo.common.ktx.LiveRequestCallback<com.star.cosmo.common.bean.Empty> {
    public final PublishPosterPresenter presenter;

    public UseResultCallback(PublishPosterPresenter publishPosterPresenter) {
        super(publishPosterPresenter);
        this.presenter = publishPosterPresenter;
    }

    @Override
    public final void onFailure(java.lang.Throwable th) {
        gm.Intrinsics.f(th, "throwable");
        super.onFailure(th);
        com.star.cosmo.common.ktx.LoadingViewKt.toggleVisibility(this.presenter.getLoadingDialog(), false);
    }

    @Override
    public final void onSuccessful(com.star.cosmo.common.bean.BaseResponse<com.star.cosmo.common.bean.Empty> baseResponse) {
        java.lang.String msg;
        gm.Intrinsics.f(baseResponse, "response");
        PublishPosterPresenter publishPosterPresenter = this.presenter;
        com.star.cosmo.common.ktx.LoadingViewKt.toggleVisibility(publishPosterPresenter.getLoadingDialog(), false);
        if (baseResponse.getCode() == 200) {
            // The data is reloaded only on success, unlike the purchase callback, which fetches
            // its list again for any code.
            publishPosterPresenter.reloadData();
            msg = "使用成功";
        } else {
            msg = baseResponse.getMsg();
        }
        rc.ToastUtil.show(msg);
    }
}
