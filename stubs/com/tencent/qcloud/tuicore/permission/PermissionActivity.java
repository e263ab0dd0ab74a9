// Stand-in for TUIKit's permission screen (tuicore, not served): only the member the app's code calls,
// the permission tip's button, which closes the tip and the screen.
package com.tencent.qcloud.tuicore.permission;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class PermissionActivity extends Activity {
    public static void c(PermissionActivity activity, Dialog tip, View button) {
        tip.dismiss();
        activity.finish();
    }
}
