/*
 * Callback for a typed quantity in a BoxDescDialog: a value above 99 only shows a toast, while any
 * other value becomes the dialog's selected count and refreshes its text.
 */
package app.decoration;

import toast.ToastUtil;

import com.star.cosmo.mine.ui.decoration.BoxDescDialog;

public final class NumInputAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BoxDescDialog $this_apply;

    public NumInputAction(BoxDescDialog boxDescDialog) {
        super(1);
        this.$this_apply = boxDescDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        String str2 = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "it");
        // Text that is not a whole number makes parseInt throw NumberFormatException; zero and
        // negative values pass this check.
        if (Integer.parseInt(str2) > 99) {
            ToastUtil.show("最多不能超过99");
        } else {
            int parseInt = Integer.parseInt(str2);
            BoxDescDialog boxDescDialog = this.$this_apply;
            boxDescDialog.selectedNum = parseInt;
            boxDescDialog.updateText();
        }
        return kotlin.Unit.INSTANCE;
    }
}
