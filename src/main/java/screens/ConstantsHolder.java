package screens;

import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.mine.bean.UserCertification;

/**
 * A screen that shows the user's real-name certification and fetches it again on a swipe
 * (SwipeRefreshDispatcher, kind 1): the callback of the answer and the source that fetches it.
 */
public abstract class ConstantsHolder {
    public LiveRequestCallback<UserCertification> userCertification;

    public abstract CertificationSource fetchData();

    /** Fetches the certification (page and type as the screen asks) into the callback. */
    public interface CertificationSource {
        void getUserCertification(int page, int type, LiveRequestCallback<UserCertification> callback);
    }
}
