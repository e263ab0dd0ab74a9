package app.feature.home;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.common.ktx.LoadingWeakReference;

import app.binding2.CoverBinding;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The cover sheet: its pick click (ReasonOrPermissionClickListener, kind 1) asks for the media permissions and opens
 * the picker (PermissionResultHandler); an upload's answer (CoverImageLoadCallback) keeps the cover's address and
 * shows it. No line of the first commit opens it.
 */
public class CoverFragment extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public String coverUrl;
    public CoverBinding binding;
    public final Lazy<LoadingWeakReference> loadingView = LazyKt.lazyOf(new LoadingWeakReference(this, null));
}
