/*
 * Handles input on the teen-mode code screen and acts only once the code is complete. When a code
 * is already stored, the entry must match the value under "enable_adolescent" in the default MMKV
 * store, and a match overwrites that value with an empty string. When no code is stored, the entry
 * itself is saved. Both success paths return RESULT_OK (-1) and close the screen; a mismatch shows
 * a toast and leaves the screen open.
 */
package app.ui.callbacks;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.star.cosmo.mine.ui.settings.AdolescentVerifyActivity;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;
import storage.SettingsStore;
import toast.ToastUtil;

public final class AdolescentPasswordListener implements SmsConfirmationView.OnChangeListener {
    public final AdolescentVerifyActivity activity;
    
    public final void onCodeChange(String code, boolean complete) {
        AdolescentVerifyActivity verifyActivity = this.activity;
        Intrinsics.checkNotNullParameter(verifyActivity, "this$0");
        if (complete) {
            // With a stored password the entered code must match it to turn the mode off;
            // otherwise the entered code becomes the new password.
            if (verifyActivity.hasPassword()) {
                MMKV mmkv = MMKV.defaultMMKV();
                // If MMKV has no default instance, the stored value counts as null, which never
                // equals a non-null code, so the entry is rejected.
                if (!Intrinsics.areEqual(mmkv != null ? mmkv.decodeString("enable_adolescent", "") : null, code)) {
                    ToastUtil.show("密码错误");
                    return;
                }
                SettingsStore.save("", "enable_adolescent");
            } else {
                SettingsStore.save(code, "enable_adolescent");
                ToastUtil.show("青少年模式已开启");
            }
            verifyActivity.setResult(-1);
            verifyActivity.finish();
        }
    }
    
    public AdolescentPasswordListener(AdolescentVerifyActivity activity) {
        super();
        this.activity = activity;
    }
}
