package app.permission;

import androidx.fragment.app.Fragment;

/**
 * The invisible fragment a permission request runs in: the request it serves (pb) and the task to
 * finish once the result is sorted (PermissionResultHandler).
 */
public class CountBinding extends Fragment {
    public static int requestCode = 1;

    public DecorationPreviewRunnable pb;
    public PermissionTask task;

    /** Whether a request is attached; a result that arrives without one is dropped. */
    public boolean isReady() {
        return pb != null && task != null;
    }
}
