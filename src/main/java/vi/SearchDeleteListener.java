/*
 * Handles the two buttons of the search screen's delete dialog. The positive one finds the dialog
 * by its tag and dismisses it, and the negative one does nothing here.
 */
package vi;

import androidx.fragment.app.DialogFragment;

import app.ui.dialog.RealNameDialog;
import com.star.cosmo.search.ui.SearchActivity;

/** Answers the search screen's "delete" question (dialog "dialog_delete"): either button closes it. */
public final class SearchDeleteListener implements RealNameDialog.ClickListener {
    public final SearchActivity activity;

    public SearchDeleteListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void positiveClick() {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog_delete");
        // The lookup gives null when no fragment has that tag, for example after the dialog is
        // already gone, and then nothing is dismissed.
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void negativeClick() {
    }
}
