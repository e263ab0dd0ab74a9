package app.decoration;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.mine.bean.RaffleBean;

public final class RaffleRequestCallback extends LiveRequestCallback<RaffleBean> {
    public final qm.n_2<BaseResponse<RaffleBean>> $continuation;

    public RaffleRequestCallback(qm.o_2 continuation, FragmentActivity activity) {
        super(activity);
        this.$continuation = continuation;
        gm.m_2.e(activity, "requireActivity()");
    }

    /**
     * Only successful responses reach the continuation through this override.
     */
    @Override
    public final void onSuccessful(BaseResponse<RaffleBean> baseResponse) {
        gm.m_2.f(baseResponse, "response");
        this.$continuation.N(baseResponse);
    }
}
