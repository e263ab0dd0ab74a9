// Stand-in for TUIKit's VerifyPasswordDialog (TUIKit not served here; see README "Stand-ins"): the
// gift password dialog, with the members the app calls: telling that the password was wrong, and a click on
// its views, which closes it.
package com.tencent.qcloud.tuikit.tuichat.classicui.gift;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

public class VerifyPasswordDialog extends DialogFragment {
    public void showPwErrorDialog() {
        if (getContext() != null) Toast.makeText(getContext(), "密码错误", Toast.LENGTH_SHORT).show();
    }

    public static void onViewClick(VerifyPasswordDialog dialog, View view) {
        dialog.dismiss();
    }
}
