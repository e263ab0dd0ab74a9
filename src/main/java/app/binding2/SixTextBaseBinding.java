package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds six text views in argument order. All share one type, so the compiler cannot catch two
 * swapped arguments.
 */
public abstract class SixTextBaseBinding extends ViewDataBinding {

    public final TextView firstText, secondText, thirdText, fourthText, fifthText, sixthText;

    public SixTextBaseBinding(
            Object bindingComponent, View root,
            TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText
    ) {
        super(root, 0, bindingComponent);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }
}
