/*
 * Shows the outcome of a PK round as an image in a title-less dialog with a transparent
 * background, then closes itself after three seconds. The image is chosen from result, which must
 * be set before onCreateView runs. Coil loads the image into iv_result asynchronously.
 */
package app.room.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import cn.symx.yuelv.R;

import coil.Coil;
import coil.ImageLoader;


import kotlin.jvm.internal.Intrinsics;

import coil.request.ImageRequest;

import android.graphics.drawable.ColorDrawable;

public final class PkResultDialog extends DialogFragment {
    public static final int DEFAULT_RESULT = 0;
    /**
     * 0 selects the red-win image, 1 the blue-win image and 2 the win-win image. Null or any other
     * value loads no image here.
     */
    public Integer result;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before the dialog's
            // content is set, which is why it comes first.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                // Color 0 is fully transparent, so only the inflated layout shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        View view = layoutInflater.inflate(R.layout.room_pk_result_dialog, null);
        ImageView ivView = (ImageView) view.findViewById(R.id.iv_result);
        Integer num = this.result;
        ImageLoader imageLoader;
        ImageRequest.Builder builder;
        if (num != null) {
            if (num.intValue() == 0) {
                Intrinsics.checkNotNullExpressionValue(ivView, "ivView");
                imageLoader = Coil.imageLoader(ivView.getContext());
                builder = new ImageRequest.Builder(ivView.getContext());
                builder.data(Integer.valueOf(R.mipmap.room_red_win));
                imageLoader.enqueue(builder.target(ivView).build());
            } else if (num.intValue() == 1) {
                Intrinsics.checkNotNullExpressionValue(ivView, "ivView");
                imageLoader = Coil.imageLoader(ivView.getContext());
                builder = new ImageRequest.Builder(ivView.getContext());
                builder.data(Integer.valueOf(R.mipmap.room_blue_win));
                imageLoader.enqueue(builder.target(ivView).build());
            } else if (num.intValue() == 2) {
                Intrinsics.checkNotNullExpressionValue(ivView, "ivView");
                imageLoader = Coil.imageLoader(ivView.getContext());
                builder = new ImageRequest.Builder(ivView.getContext());
                builder.data(Integer.valueOf(R.mipmap.room_win_win));
                imageLoader.enqueue(builder.target(ivView).build());
            }
        }
        // The dismiss is scheduled whatever result holds, so a dialog with no matching image still
        // closes after 3000 ms.
        view.postDelayed(new DismissRunnable(this), 3000);
        return view;
    }
}
