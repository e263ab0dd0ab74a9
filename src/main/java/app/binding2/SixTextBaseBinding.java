/*
 * Abstract binding base that holds six text views, assigned in constructor argument order, and
 * passes zero observed fields to ViewDataBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SixTextBaseBinding extends ViewDataBinding {

    public final TextView confirmReasonText, closeView, selectReasonText, reasonView, otherReasonView, moreReasonView;

    public SixTextBaseBinding(
            Object bindingComponent, View root,
            TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText
    ) {
        super(bindingComponent, root, 0);
        // Parameter position sets the field: first goes to confirmReasonText, second to closeView,
        // and so on through sixth to moreReasonView.
        this.confirmReasonText = firstText;
        this.closeView = secondText;
        this.selectReasonText = thirdText;
        this.reasonView = fourthText;
        this.otherReasonView = fifthText;
        this.moreReasonView = sixthText;
    }
}
