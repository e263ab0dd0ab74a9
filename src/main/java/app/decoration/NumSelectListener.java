/*
 * Receives the choice from a number-selection popup opened for a BoxDescDialog, and always
 * dismisses the popup first. An empty choice then opens a number-input dialog that opens the soft
 * keyboard and reports back through NumInputAction. Any other choice is parsed and stored at once
 * as the dialog's selected count.
 */
package app.decoration;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.star.cosmo.mine.ui.decoration.BoxDescDialog;
import com.star.cosmo.mine.ui.decoration.NumInputDialog;
import com.star.cosmo.mine.ui.decoration.NumSelectPopup;

public final class NumSelectListener implements NumSelectPopup.Callback {
    /**
     * The TextView the popup belongs to; its context is used to build the input dialog.
     */
    public final View anchorView;
    public final BoxDescDialog owner;
    public final NumSelectPopup popup;

    public NumSelectListener(NumSelectPopup numSelectPopup, TextView textView, BoxDescDialog boxDescDialog) {
        this.popup = numSelectPopup;
        this.anchorView = textView;
        this.owner = boxDescDialog;
    }

    @Override
    public final void onSelected(String str) {
        BasePopupView basePopupView = this.popup;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(basePopupView, "$selectView");
        View view = this.anchorView;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$v");
        BoxDescDialog boxDescDialog = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxDescDialog, "this$0");
        basePopupView.dismiss();
        // An empty choice asks for a custom number.
        if (str.length() == 0) {
            Context context = view.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "v.context");
            NumInputDialog numInputDialog = new NumInputDialog(context);
            numInputDialog.setOnClick(new NumInputAction(boxDescDialog));
            boxDescDialog.getContext();
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.autoOpenSoftInput = Boolean.TRUE;
            numInputDialog.popupInfo = popupInfo;
            numInputDialog.show();
            return;
        }
        // The popup's choice is parsed directly: "10" sets selectedNum to 10, and text that is not
        // an integer throws NumberFormatException.
        boxDescDialog.selectedNum = Integer.parseInt(str);
        boxDescDialog.updateText();
    }
}
