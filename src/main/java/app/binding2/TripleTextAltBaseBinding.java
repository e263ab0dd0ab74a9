/*
 * Abstract binding base that holds three text views, stored in constructor argument order, and
 * passes zero observed fields to ViewDataBinding; its fields match TripleTextBaseBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextAltBaseBinding extends ViewDataBinding {

    public final TextView firstText, secondText, thirdText;

    public TripleTextAltBaseBinding(
            Object bindingComponent, View root,
            TextView firstText, TextView secondText, TextView thirdText
    ) {
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
