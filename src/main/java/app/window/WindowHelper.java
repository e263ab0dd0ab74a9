package app.window;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/** Window helpers of the dialogs. */
public final class WindowHelper {
    private WindowHelper() {
    }

    /** Paints the window's background in one colour (0: transparent, so the dialog's own layout shows). */
    public static void setBackgroundColor(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}
