/*
 * Dispatches a click by type to one of three dialogs, cast from the stored fragment. Type 0 lowers
 * a QuantityDialog's input by one, type 1 switches a GameSingingDialog to mode 5, sets its three
 * images and background and then calls redemption, and any other type dismisses a
 * RoomBottomSheetDialog. The binding is read fresh from the dialog before each use, and a null one
 * throws UninitializedPropertyAccessException.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import cn.symx.yuelv.R;

import kotlin.jvm.internal.Intrinsics;

import app.binding.QuantityDialogBinding;
import app.binding2.GameSingingDialogBinding;
import app.image.ImageBinder;

import app.room.dialog.GameSingingDialog;
import app.room.dialog.RoomBottomSheetDialog;

public final class PanelClickListener implements View.OnClickListener {

    /**
     * Must be an instance of the class that type selects, or the cast fails.
     */
    public final DialogFragment fragment;
    public final int type;

    public PanelClickListener(DialogFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                QuantityDialog dialog = (QuantityDialog) fragment;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                QuantityDialogBinding binding = dialog.binding;
                if (binding != null) {
                    int i;
                    // Empty or non-numeric text makes parseInt throw; the catch turns that into a
                    // click that does nothing.
                    try {
                        i = Integer.parseInt(binding.etInputNum.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Floor of 1: "4" becomes "3", "1" stays. Only the text is written here; any
                    // count update depends on how QuantityDialog listens to the field.
                    if (i > 1) {
                        QuantityDialogBinding binding1 = dialog.binding;
                        if (binding1 != null) {
                            binding1.etInputNum.setText(String.valueOf(i - 1));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                GameSingingDialog gameDialog = (GameSingingDialog) fragment;
                int companion = GameSingingDialog.COMPANION;
                Intrinsics.checkNotNullParameter(gameDialog, "this$0");
                // mode is set before the images change, so it already holds 5 when redemption runs
                // at the end, after the images and background.
                gameDialog.mode = 5;
                GameSingingDialogBinding binding1 = gameDialog.binding;
                if (binding1 != null) {
                    ImageView iv1 = binding1.iv1;
                    Intrinsics.checkNotNullExpressionValue(iv1, "binding.iv1");

                    // Three mipmap resources go to iv1, iv10 and iv100 in turn; Coil takes an
                    // Integer resource id as request data.
                    Integer image1 = R.mipmap.room_game_singing_7;
                    coil.ImageLoader loader1 = coil.Coil.imageLoader(iv1.getContext());
                    coil.request.ImageRequest.Builder request1 = new coil.request.ImageRequest.Builder(iv1.getContext());
                    request1.data(image1);
                    // Each image uses its own view's context and Coil's loader for that context
                    // before going to ImageBinder.load.
                    ImageBinder.load(request1, iv1, loader1);
                    GameSingingDialogBinding nulls = gameDialog.binding;
                    if (nulls != null) {
                        ImageView iv10 = nulls.iv10;
                        Intrinsics.checkNotNullExpressionValue(iv10, "binding.iv10");

                        Integer image10 = R.mipmap.room_game_singing_70;
                        coil.ImageLoader loader10 = coil.Coil.imageLoader(iv10.getContext());
                        coil.request.ImageRequest.Builder request10 = new coil.request.ImageRequest.Builder(iv10.getContext());
                        request10.data(image10);
                        ImageBinder.load(request10, iv10, loader10);
                        GameSingingDialogBinding mmm = gameDialog.binding;
                        if (mmm != null) {
                            ImageView userImage = mmm.iv100;
                            Intrinsics.checkNotNullExpressionValue(userImage, "binding.iv100");

                            Integer image100 = R.mipmap.room_game_singing_700;
                            coil.ImageLoader loader100 = coil.Coil.imageLoader(userImage.getContext());
                            coil.request.ImageRequest.Builder request100 = new coil.request.ImageRequest.Builder(userImage.getContext());
                            request100.data(image100);
                            ImageBinder.load(request100, userImage, loader100);
                            GameSingingDialogBinding nnn = gameDialog.binding;
                            if (nnn != null) {
                                // The background is set directly with setImageResource, without
                                // going through Coil.
                                nnn.ivGameBg.setImageResource(R.mipmap.room_game_normal_bg);
                                gameDialog.redemption();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                BottomSheetDialogFragment dialog1 = (RoomBottomSheetDialog) fragment;
                int companion2 = RoomBottomSheetDialog.COMPANION;
                Intrinsics.checkNotNullParameter(dialog1, "this$0");
                // dismiss() closes the bottom sheet; the local is typed BottomSheetDialogFragment,
                // which RoomBottomSheetDialog must extend for this assignment to compile.
                dialog1.dismiss();
                return;
        }
    }
}
