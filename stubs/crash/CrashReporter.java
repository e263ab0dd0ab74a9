// Stand-in for the crash-reporting service the app reports uncaught exceptions to (a service not
// rebuilt here, see README): it logs which screen the crash happened on.
package crash;

import android.app.Activity;
import android.util.Log;

public final class CrashReporter {
    private CrashReporter() {
    }

    public static void report(Activity activity) {
        Log.e("CrashReporter", "crash in " + activity.getClass().getName());
    }
}
