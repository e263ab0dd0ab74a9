/*
 * Runnable that closes every EasyWindow floating window when it runs.
 */
package app.floating;

import com.hjq.window.EasyWindow;

public final class FloatViewDismisser implements Runnable {
    @Override
    public final void run() {
        EasyWindow.cancelAll();
    }
}
