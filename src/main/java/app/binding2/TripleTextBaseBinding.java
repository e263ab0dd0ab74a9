/*
 * Abstract binding base that holds three text views, set once from the constructor in argument
 * order, and passes zero observed fields to ViewDataBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBaseBinding extends ViewDataBinding {

    public final TextView firstText, secondText, thirdText;

    public TripleTextBaseBinding(
            Object bindingComponent, View root,
            TextView firstText, TextView secondText, TextView thirdText
    ) {
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
