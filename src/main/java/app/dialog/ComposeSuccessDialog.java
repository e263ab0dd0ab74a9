/*
 * Shows the result of a compose, taking the image, name, "x" count and price from the first
 * exchange entry of the ComposesBean given at construction. onCreateView inflates the success
 * layout without a title bar and keeps the binding; onViewCreated fills the views and binds the
 * confirm button to DialogActionClickListener action 0, which dismisses this dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import cn.symx.yuelv.R;

import com.star.cosmo.mine.bean.ComposesBean;

import kotlin.jvm.internal.Intrinsics;

import app.binding.MineDialogBoxComposesSuccessBinding;
import app.image.ImageBinder;
import app.text.Strings;
import app.window.WindowHelper;

public final class ComposeSuccessDialog extends DialogFragment {

    /**
     * Read only in onViewCreated; it must be non-null and its exchange list must hold at least one
     * entry, since get(0) is called without a check.
     */
    public final ComposesBean composes;
    /**
     * Set in onCreateView; each read in onViewCreated throws UninitializedPropertyAccessException
     * while it is still null.
     */
    public MineDialogBoxComposesSuccessBinding binding;

    public ComposeSuccessDialog(ComposesBean bean) {
        this.composes = bean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE, requested before the dialog gets its content.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                WindowHelper.setBackgroundColor(0, window);
            }
        }
        // Not attached to container; the DialogFragment places the returned root in its dialog.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.mine_dialog_box_composes_success, container, false);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "inflate(inflater, R.layo\u2026uccess, container, false)");
        MineDialogBoxComposesSuccessBinding successBinding = (MineDialogBoxComposesSuccessBinding)dataBinding;
        this.binding = successBinding;
        View view = successBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        MineDialogBoxComposesSuccessBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView ivGoods = binding1.ivGoods;
        Intrinsics.checkNotNullExpressionValue(ivGoods, "binding.ivGoods");
        ComposesBean composesBean = this.composes;
        // Only element 0 is read, here and in the lines below; further exchange entries are not
        // shown.
        String exchangeImg = ((ComposesBean.Exchange)composesBean.getExchange_list().get(0)).getExchange_img();
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(ivGoods.getContext());
        coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(ivGoods.getContext());
        request.data(exchangeImg);
        // The request uses the image view's context and Coil's loader for it, then goes to
        // ImageBinder.load with the target view.
        ImageBinder.load(request, ivGoods, imageLoader);
        MineDialogBoxComposesSuccessBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.tvGoodsName.setText(((ComposesBean.Exchange)composesBean.getExchange_list().get(0)).getExchange_name());
        MineDialogBoxComposesSuccessBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The quantity label is built from "x" and exchange_num through Strings.concat.
        binding3.tvGoodsNum.setText(Strings.concat("x", ((ComposesBean.Exchange)composesBean.getExchange_list().get(0)).getExchange_num()));
        MineDialogBoxComposesSuccessBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // String.valueOf writes the price as plain digits with no formatting.
        binding4.tvGoodsPrice.setText(String.valueOf(((ComposesBean.Exchange)composesBean.getExchange_list().get(0)).getExchange_price()));
        MineDialogBoxComposesSuccessBinding binding5 = this.binding;
        if (binding5 != null) {
            // Action 0 of DialogActionClickListener only calls dismiss() on this dialog.
            binding5.tvConfirm.setOnClickListener(new DialogActionClickListener(this, 0));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
