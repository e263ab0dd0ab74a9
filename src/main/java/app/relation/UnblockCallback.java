/*
 * Handles the reply to an unblock request from the personal home page. Both outcomes hide the
 * loading dialog. A failure also runs the base class's failure handling and shows an error toast.
 * A reply counts as success only when its code is 200.
 */
package app.relation;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.common.bean.Empty;

import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtil;

public final class UnblockCallback extends LiveRequestCallback<Empty> {
    public final PersonalHomePageActivity activity;

    public UnblockCallback(PersonalHomePageActivity personalHomePageActivity) {
        super(personalHomePageActivity);
        this.activity = personalHomePageActivity;
    }

    @Override
    public final void onFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        super.onFailure(th);
        LoadingViewKt.toggleVisibility(this.activity.getLoadingDialog(), false);
        ToastUtil.show("网络异常");
    }

    @Override
    public final void onSuccessful(BaseResponse<Empty> baseResponse) {
        Intrinsics.checkNotNullParameter(baseResponse, "msg");
        PersonalHomePageActivity personalHomePageActivity = this.activity;
        LoadingViewKt.toggleVisibility(personalHomePageActivity.getLoadingDialog(), false);
        // Any other code shows the server's message and leaves isBlack unchanged; only code 200
        // clears the blocked flag.
        if (baseResponse.getCode() != 200) {
            ToastUtil.show(baseResponse.getMsg());
            return;
        }
        ToastUtil.show("解除成功");
        personalHomePageActivity.isBlack = false;
    }
}
