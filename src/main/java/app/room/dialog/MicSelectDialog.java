/*
 * Bottom sheet that offers three buttons for choosing a mic option. onCreate applies the sheet
 * style, and onCreateView inflates the layout and keeps its binding. onViewCreated needs that
 * binding and attaches a separate click listener object to each button, each given this dialog and
 * a small integer tag.
 */
package app.room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.binding2.MicSelectPopupBinding;
import app.mic.MicSelectClickListener;
import app.relation.BindingUtilsKt;

import cn.symx.yuelv.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MicSelectDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE;

    public MicSelectPopupBinding binding;

    /**
     * Set once from the constructor; the MicIndexCallback passed in is used as a Function1 from
     * Integer to Unit.
     */
    public final Function1<? super Integer, Unit> onIndexSelected;

    static {
        DEFAULT_VALUE = 0;
    }

    public MicSelectDialog(MicIndexCallback onStringPicked) {
        this.onIndexSelected = onStringPicked;
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be applied here, before the dialog window is created, for it to take
        // effect.
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.room_emoji_AppBottomSheet);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MicSelectPopupBinding inflate = (MicSelectPopupBinding) BindingUtilsKt.inflateBinding(inflater, "inflater", inflater, R.layout.room_mic_select_popup, container, "inflate(inflater, R.layo…_popup, container, false)");
        binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Guards against onViewCreated running when onCreateView has not stored the binding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.firstButton.setOnClickListener(new MicSelectClickListener(this, 2));
        binding.secondButton.setOnClickListener(new IndexClickListener(this,
                1));
        binding.thirdButton.setOnClickListener(new SheetActionClickListener(this,
                1));
    }
}
