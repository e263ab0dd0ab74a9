/*
 * Handles the reply to a compose request made from MyBoxFragment. On code 200 it closes the
 * fragment's compose dialog if one is held, reloads the box list and, when data came back, shows a
 * success dialog built from it. Any other code, and any failed request, shows a toast instead: the
 * server's message or the exception's message.
 */
package app.decoration;

import androidx.fragment.app.FragmentActivity;

import app.dialog.BoxComposeDialog;
import app.dialog.ComposeSuccessDialog;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.mine.bean.ComposesBean;
import toast.ToastUtil;

public final class ComposeResultCallback extends LiveRequestCallback<ComposesBean> {
    public final MyBoxFragment fragment;

    public ComposeResultCallback(MyBoxFragment myBoxFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = myBoxFragment;
    }

    @Override
    public final void onFailure(Throwable th) {
        super.onFailure(th);
        ToastUtil.show(th.getMessage());
    }

    @Override
    public final void onSuccessful(BaseResponse<ComposesBean> baseResponse) {
        if (baseResponse.getCode() == 200) {
            BoxComposeDialog boxComposeDialog = this.fragment.loadingDialog2;
            if (boxComposeDialog != null) {
                boxComposeDialog.dismiss();
            }
            // The list is reloaded before the success dialog opens, so the bag behind it already
            // reflects the compose. requestBoxList calls requireActivity, so the fragment must
            // still be attached here.
            this.fragment.requestBoxList();
            ComposesBean composesBean = baseResponse.getData();
            if (composesBean != null) {
                ComposeSuccessDialog composeSuccessDialog = new ComposeSuccessDialog(composesBean);
                composeSuccessDialog.show(this.fragment.requireActivity().getSupportFragmentManager(), composeSuccessDialog.getTag());
            }
        } else {
            ToastUtil.show(baseResponse.getMsg());
        }
    }
}
