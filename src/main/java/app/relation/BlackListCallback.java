/*
 * Receives the reply to a block-list status request for the personal home page. Either outcome
 * hides the activity's loading dialog. Only a success writes the result into the activity's
 * isBlack field.
 */
package app.relation;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.UserBlackListData;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.main.user.PersonalHomePageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BlackListCallback extends LiveRequestCallback<UserBlackListData> {
    public final PersonalHomePageActivity activity;

    public BlackListCallback(PersonalHomePageActivity personalHomePageActivity) {
        super(personalHomePageActivity);
        this.activity = personalHomePageActivity;
    }

    @Override
    public final void onFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        LoadingViewKt.toggleVisibility(this.activity.getLoadingDialog(), false);
    }

    @Override
    public final void onSuccessful(BaseResponse<UserBlackListData> baseResponse) {
        Intrinsics.checkNotNullParameter(baseResponse, "response");
        PersonalHomePageActivity personalHomePageActivity = this.activity;
        LoadingViewKt.toggleVisibility(personalHomePageActivity.getLoadingDialog(), false);
        UserBlackListData data = baseResponse.getData();
        // When the response carries no data, isBlack becomes null, which is distinct from false
        // (not blocked).
        personalHomePageActivity.isBlack = data != null ? Boolean.valueOf(data.isBlack()) : null;
    }
}
