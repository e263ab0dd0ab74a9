/*
 * Click handler on the general settings screen that opens the black list screen through the
 * router, using the stored settings activity as the navigation context.
 */
package app.ui.callbacks;

import android.view.View;

import com.star.cosmo.mine.ui.settings.GeneralSettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import router.ARouterNavigator;

public final class GeneralSettingBlackListNavigator extends Lambda implements Function1 {
    public final GeneralSettingActivity activity;
    
    public final Object invoke(Object view) {
        // The clicked view and the path go to the router builder, but navigation starts from the
        // stored activity, not from the view's context.
        ARouterNavigator.build((View) view, "it", "/module_mine/BlackListActivity").navigation(this.activity);
        return Unit.INSTANCE;
    }
    
    public GeneralSettingBlackListNavigator(GeneralSettingActivity activity) {
        super(1);
        this.activity = activity;
    }
}
