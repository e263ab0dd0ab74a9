// Stand-in for TUIKit's VerifyPasswordDialog (TUIKit not served here; see README "Stand-ins"): the
// gift password dialog, with the one member the app calls, which tells that the password was wrong.
package com.tencent.qcloud.tuikit.tuichat.classicui.gift;

import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

public class VerifyPasswordDialog extends DialogFragment {
    public void showPwErrorDialog() {
        if (getContext() != null) Toast.makeText(getContext(), "密码错误", Toast.LENGTH_SHORT).show();
    }
}
