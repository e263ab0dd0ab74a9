/*
 * Click handler for the privacy settings screen: it routes to the in-app web activity and passes
 * the privacy policy address as the url extra.
 */
package app.ui.callbacks;

import android.view.View;

import com.star.cosmo.mine.ui.settings.PrivacySettingActivity;

import app.config.WebUrls;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import router.ARouterNavigator;

/** The privacy-content icon of the privacy settings: opens the privacy policy web page. */
public final class PrivacyContentClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final PrivacySettingActivity activity;

    public PrivacyContentClickListener(PrivacySettingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        // Navigating with the activity as context starts the web page from this screen, and the
        // address is read from WebUrls on each click.
        ARouterNavigator.build("/module_web/WebActivity").withString("url", WebUrls.privacyPolicyUrl).navigation(activity);
        return Unit.INSTANCE;
    }
}
