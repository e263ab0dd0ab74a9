/*
 * Abstract binding base that holds five text views. It stores them in constructor argument order
 * and passes zero observed fields to ViewDataBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FiveTextBaseBinding extends ViewDataBinding {

    /**
     * Each field is set once in the constructor, so a subclass decides which layout view fills
     * each slot purely by the order of its arguments.
     */
    public final TextView firstText, secondText, thirdText, fourthText, fifthText;

    public FiveTextBaseBinding(
            Object bindingComponent, View root,
            TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText
    ) {
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }
}
