/*
 * Abstract binding base that holds a close ImageView and an SmsConfirmationView code input, both
 * set once from the constructor, and passes zero observed fields to ViewDataBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

public abstract class SmsCodeBaseBinding extends ViewDataBinding {

    public final ImageView closeIcon;
    public final SmsConfirmationView codeInput;

    public SmsCodeBaseBinding(Object bindingComponent, View root, ImageView closeIcon, SmsConfirmationView codeInput) {
        super(bindingComponent, root, 0);
        this.closeIcon = closeIcon;
        this.codeInput = codeInput;
    }
}
