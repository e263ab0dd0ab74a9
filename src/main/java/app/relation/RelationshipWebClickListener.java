package app.relation;

import android.view.View;

import com.star.cosmo.main.user.MyRelationshipActivity;

import app.config.WebUrls;
import router.ARouterNavigator;

/**
 * Opens WebActivity with WebUrls.relationUrl as the "url" extra.
 */
public final class RelationshipWebClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Reading the static field makes sure the activity class is initialized
        int staticInit = MyRelationshipActivity.STATIC_INIT;
        ARouterNavigator.build("/module_web/WebActivity").withString("url", WebUrls.relationUrl).navigation();
    }
}
