/*
 * Bridges a raffle request's callbacks to a CompletableDeferred so that a coroutine can await the
 * result. Success completes it with the response; failure runs the base failure handling and then
 * completes it with null.
 */
package app.decoration;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.mine.bean.RaffleBean;

public final class RaffleRequestCallback extends LiveRequestCallback<RaffleBean> {
    /**
     * Waiting code resumes with the response on success or with null on failure, so it must accept
     * null.
     */
    public final kotlinx.coroutines.CompletableDeferred<BaseResponse<?>> $continuation;

    public RaffleRequestCallback(kotlinx.coroutines.CompletableDeferred<BaseResponse<?>> continuation, FragmentActivity activity) {
        super(activity);
        this.$continuation = continuation;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    }

    @Override
    public final void onSuccessful(BaseResponse<RaffleBean> baseResponse) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseResponse, "response");
        this.$continuation.complete(baseResponse);
    }

    /** A failed raffle ends the wait with no answer (the opening shows nothing). */
    @Override
    public final void onFailure(Throwable throwable) {
        super.onFailure(throwable);
        this.$continuation.complete(null);
    }
}
