package bc;

import android.app.Activity;
import android.view.View;

/**
 * The back button of a screen's toolbar: the screen goes back. kind tells the screens apart
 * (0 InputContentActivity, 1 MessageNoticeActivity, 3 PrivacySettingActivity); all go back alike.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public BackClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
