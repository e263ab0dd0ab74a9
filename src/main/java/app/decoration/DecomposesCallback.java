/*
 * Handles the outcome of a decompose request made from MyBoxFragment. On either outcome it
 * dismisses the fragment's pending dialog; on success it reloads the box list and shows the
 * returned result.
 */
package app.decoration;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.mine.bean.DecomposesBean;

import app.dialog.DecomposesResultDialog;
import toast.ToastUtil;

public final class DecomposesCallback extends LiveRequestCallback<DecomposesBean> {
    public final MyBoxFragment fragment;

    public DecomposesCallback(MyBoxFragment fragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // The base class handles the failure first; the dialog field may be null when no dialog
        // was shown.
        super.onFailure(throwable);
        DialogFragment dialog = this.fragment.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onSuccessful(BaseResponse<DecomposesBean> response) {
        MyBoxFragment myBoxFragment = this.fragment;
        DialogFragment dialog = myBoxFragment.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Only code 200 counts as success; any other code shows the server message as a toast and
        // nothing is reloaded.
        if (response.getCode() == 200) {
            // The list is refreshed even when the response has no data, in which case no result
            // dialog appears.
            myBoxFragment.requestBoxList();
            DecomposesBean data = response.getData();
            if (data != null) {
                DecomposesResultDialog resultDialog = new DecomposesResultDialog(data);
                // The result dialog goes on the activity's fragment manager, so it belongs to the
                // host activity rather than to this fragment.
                resultDialog.show(myBoxFragment.requireActivity().getSupportFragmentManager(), resultDialog.getTag());
                return;
            }
            return;
        }
        ToastUtil.show(response.getMsg());
    }
}
