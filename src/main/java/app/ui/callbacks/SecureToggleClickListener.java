/*
 * Handles a tap on the real-name entry of the security screen in one of three states. After a
 * failed load, it shows the loading dialog and fetches settings again through the view model.
 * While certification data is still missing, it sets a pending flag and shows the loading dialog.
 * Once the data is there, it navigates at once.
 */
package app.ui.callbacks;

import android.view.View;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.ui.settings.SecureActivity;
import com.star.cosmo.mine.ui.settings.SettingsViewModel;

import app.ktx.ViewModelExt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecureToggleClickListener extends Lambda implements Function1 {
    public final SecureActivity activity;
    
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        SecureActivity secureActivity = this.activity;
        // A load error takes priority: even if certification data is present, a tap fetches again
        // instead of navigating.
        if (secureActivity.hasLoadError) {
            LoadingViewKt.toggleVisibility(secureActivity.getLoadingDialog(), true);
            SettingsViewModel model = secureActivity.getViewModel();
            // A new fetch block is built for each tap, so repeated taps each launch their own
            // fetch.
            ViewModelExt.launch(model, new SettingsFetchBlock(model, null));
        } else if (secureActivity.userCertification == null) {
            // Data not loaded yet: navigate once it arrives.
            secureActivity.pendingNavigation = true;
            LoadingViewKt.toggleVisibility(secureActivity.getLoadingDialog(), true);
        } else {
            secureActivity.navigateToRealName();
        }
        return Unit.INSTANCE;
    }
    
    public SecureToggleClickListener(SecureActivity activity) {
        super(1);
        this.activity = activity;
    }
}
