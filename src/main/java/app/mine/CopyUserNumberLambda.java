/*
 * Click handler for MineFragment that copies the current user's number to the clipboard and
 * confirms with a toast. It reads userInfo from the fragment's view model at click time, so it
 * uses whatever value is loaded then.
 */
package app.mine;

import android.view.View;

import com.star.cosmo.mine.bean.UserInfoBean;

import toast.ToastUtil;
import com.blankj.utilcode.util.ClipboardUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CopyUserNumberLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final MineFragment fragment;

    public CopyUserNumberLambda(MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override
    public final Object invoke(Object view) {
        // Throws if the clicked view is null, and the cast throws for a non-View argument.
        Intrinsics.checkNotNullParameter((View) view, "it");
        UserInfoBean bean = this.fragment.getMineViewModel().userInfo.getValue();
        String user_number = bean != null ? bean.getUser_number() : null;
        // If user info is not loaded, or the number is null or empty, nothing is copied and no
        // toast is shown.
        if ((user_number != null && (user_number.length() > 0) == true)) {
            ClipboardUtils.copyText(user_number);
            ToastUtil.show("已复制到粘贴板");
        }
        return Unit.INSTANCE;
    }
}
