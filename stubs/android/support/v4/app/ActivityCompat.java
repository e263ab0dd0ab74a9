// Stand-in for the support library's ActivityCompat (com.android.support:support-v4), which ARouter
// 1.5.2 calls to start a routed Activity; the pre-androidx library is not served (see README,
// "Stand-ins"). Hands on to androidx's ActivityCompat, which the support class became.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {
    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.app.ActivityCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
