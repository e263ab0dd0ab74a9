/*
 * Error callback that writes a stored message into the msg TextView of a MyGiftFragment's view.
 * The receiver View passed as the first argument is only null-checked, and the text view is looked
 * up from the fragment's root view.
 */
package app.decoration;

import android.view.View;
import android.widget.TextView;

public final class ErrorMessageAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final String $message;
    public final MyGiftFragment $this_apply;

    public ErrorMessageAction(MyGiftFragment myGiftFragment, String str) {
        super(2);
        this.$this_apply = myGiftFragment;
        this.$message = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "$this$onError");
        View view2 = this.$this_apply.getView();
        // Before the fragment has a view, or when no msg view exists, textView is null and the
        // message is dropped without error.
        TextView textView = view2 != null ? (TextView) view2.findViewById(cn.symx.yuelv.R.id.msg) : null;
        if (textView != null) {
            textView.setText(this.$message);
        }
        return kotlin.Unit.INSTANCE;
    }
}
