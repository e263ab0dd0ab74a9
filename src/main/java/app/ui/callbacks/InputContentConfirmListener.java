/*
 * Confirm-click handler for the text input screen: it returns the typed text to the caller as the
 * "extraContent" extra with RESULT_OK (-1), then closes the screen.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.star.cosmo.mine.ui.settings.InputContentActivity;

import xg.InputContentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InputContentConfirmListener extends Lambda implements Function1 {
    public final InputContentActivity activity;
    public final InputContentBinding binding;
    
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        InputContentActivity inputActivity = this.activity;
        // String.valueOf turns null text into the string "null" instead of throwing.
        Intent intent = new Intent().putExtra("extraContent", String.valueOf((CharSequence)binding.inputContent.getText()));
        // The result is set before finish so the caller receives it when this screen closes.
        inputActivity.setResult(-1, intent);
        inputActivity.finish();
        return Unit.INSTANCE;
    }
    
    public InputContentConfirmListener(InputContentActivity activity, InputContentBinding binding) {
        super(1);
        this.activity = activity;
        this.binding = binding;
    }
}
