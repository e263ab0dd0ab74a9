package toast;

import android.widget.Toast;

import me.AppContext;

/**
 * Shows a short toast on the application context. Empty messages are not shown.
 */
public final class ToastUtil {
    public static void show(CharSequence message) {
        if (message == null || message.length() == 0) {
            return;
        }
        Toast.makeText(AppContext.context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(CharSequence message) {
        show(message);
    }

    public static void showInfo(CharSequence message) {
        show(message);
    }
}
