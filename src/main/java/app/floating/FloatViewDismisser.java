package app.floating;

import android.os.Handler;

import java.util.Iterator;

public final class FloatViewDismisser implements Runnable {
    @Override
    public final void run() {
        Handler handler = uf.e_2.k;
        // Holding the uf.e_2 class lock keeps the shared list from changing while it is drained.
        // Null entries are skipped and stay in the list.
        synchronized (uf.e_2.class) {
            Iterator it = uf.e_2.l.iterator();
            while (it.hasNext()) {
                uf.e_2 floatWindow = (uf.e_2) it.next();
                if (floatWindow == null) {
                    continue;
                }
                it.remove();
                floatWindow.c();
            }
        }
    }
}
