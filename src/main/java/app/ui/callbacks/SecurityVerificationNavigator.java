/*
 * Click handler on the security screen that opens the security verification screen through the
 * router.
 */
package app.ui.callbacks;

import android.view.View;

import com.star.cosmo.mine.ui.settings.SecureActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import router.ARouterNavigator;

public final class SecurityVerificationNavigator extends Lambda implements Function1 {
    public final SecureActivity activity;
    
    public final Object invoke(Object view) {
        // Navigation starts from the stored security activity, not from the clicked view's
        // context.
        ARouterNavigator.build((View) view, "it", "/module_account/SecurityVerificationActivity").navigation(this.activity);
        return Unit.INSTANCE;
    }
    
    public SecurityVerificationNavigator(SecureActivity activity) {
        super(1);
        this.activity = activity;
    }
}
