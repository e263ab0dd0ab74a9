/*
 * Built by MyBoxFragment.showMessage and registered with StateLayout.onError. invoke ignores both
 * of its arguments and looks the text view up under the fragment's root view instead.
 */
package app.decoration;

import android.view.View;
import android.widget.TextView;

import cn.symx.yuelv.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Puts the message into the error view's text once the state layout shows it.
public final class ErrorViewBinder extends Lambda implements Function2 {
    public final MyBoxFragment fragment;
    public final String message;

    public ErrorViewBinder(MyBoxFragment myBoxFragment, String str) {
        super(2);
        this.fragment = myBoxFragment;
        this.message = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String text = this.message;
        MyBoxFragment parent = this.fragment;
        // getView is null once the fragment's view is gone, and findViewById returns null when
        // there is no R.id.msg child. In either case the text is left unset.
        View view = parent.getView();
        TextView textView;
        if (view != null) {
            textView = (TextView) view.findViewById(R.id.msg);
        } else {
            textView = null;
        }
        if (textView != null) {
            textView.setText(text);
        }
        return Unit.INSTANCE;
    }
}
