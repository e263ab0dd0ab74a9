package app.dialog;

import androidx.fragment.app.DialogFragment;

import app.binding.QuantityDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A dialog that asks for a quantity: count is the number chosen, onCountSelected takes it. No line opens it. */
public final class QuantityDialog extends DialogFragment {
    public QuantityDialogBinding binding;
    public int count;
    public Function1<? super Integer, Unit> onCountSelected;
}
