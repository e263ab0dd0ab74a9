/*
 * Callback taking an all-granted flag plus lists of granted and permanently denied entries.
 */
package callback;

import java.util.List;

public interface ResultListener {
    void onResult(boolean allGranted, List<String> granted, List<String> deniedForever);
}
