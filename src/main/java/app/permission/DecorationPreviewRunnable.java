package app.permission;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * One permission request: the permissions asked for (all), how each answered so far, the callbacks
 * that explain a refusal or send the user to the settings, and whether to ask again after them.
 */
public class DecorationPreviewRunnable {
    /** Explains to the user why the refused permissions are needed. */
    public interface RationaleCallback {
        void onExplainReason(GrantTarget scope, List<String> deniedList);
    }

    /** Sends the user to the settings for permissions refused for good. */
    public interface DeniedCallback {
        void onForwardToSettings(AuditTarget scope, List<String> deniedList);
    }

    public Set<String> all = new LinkedHashSet<>();
    public LinkedHashSet<String> granted = new LinkedHashSet<>();
    public LinkedHashSet<String> rationale = new LinkedHashSet<>();
    public LinkedHashSet<String> denied = new LinkedHashSet<>();
    public LinkedHashSet<String> pending = new LinkedHashSet<>();
    public RationaleCallback rationaleCallback;
    public DeniedCallback deniedCallback;
    public boolean retry;
}
