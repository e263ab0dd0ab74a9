package message;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * A list of messages; its top button scrolls it back to the first (FragmentClickListener's last kind).
 */
public final class MessageFragment extends Fragment {
    public ViewBinding viewBinding;
}
