/*
 * Runs when a relation option is tapped in ChooseRelationDialog. It records the option as the
 * dialog's selection, makes the buy button visible and sets the button's label to that option's
 * price and duration. It must only run after the dialog's view exists, since both binding reads
 * throw while binding is unset.
 */
package app.relation;

import android.view.View;
import android.widget.TextView;

import com.star.cosmo.main.bean.CpConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.binding.RecyclerTextBinding;

public final class CpConfigCallback extends Lambda<Unit> implements Function1<CpConfig.CpConfigItem, Unit> {
    public final ChooseRelationDialog dialog;

    public CpConfigCallback(ChooseRelationDialog chooseRelationDialog) {
        super(1);
        this.dialog = chooseRelationDialog;
    }

    @Override
    public final Unit invoke(CpConfig.CpConfigItem cpConfigItem) {
        Intrinsics.checkNotNullParameter(cpConfigItem, "it");
        ChooseRelationDialog chooseRelationDialog = this.dialog;
        chooseRelationDialog.selectedItem = cpConfigItem;
        RecyclerTextBinding binding = chooseRelationDialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.buyText.setVisibility(View.VISIBLE);
        RecyclerTextBinding binding2 = chooseRelationDialog.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding2.buyText;
        // The label reads price and keep days back from selectedItem, which was just set above.
        // For example, a price of 520 with 30 keep days gives the fixed prefix, then (520/30 and
        // the closing suffix. A null selection would print null in both places.
        StringBuilder sb = new StringBuilder();
        sb.append("开通守护");
        sb.append('(');
        CpConfig.CpConfigItem cpConfigItem2 = this.dialog.selectedItem;
        Object obj = null;
        sb.append(cpConfigItem2 != null ? Integer.valueOf(cpConfigItem2.getPrice()) : null);
        sb.append('/');
        CpConfig.CpConfigItem cpConfigItem3 = this.dialog.selectedItem;
        if (cpConfigItem3 != null) {
            obj = Integer.valueOf(cpConfigItem3.getKeep_days());
        }
        sb.append(obj);
        sb.append("天)");
        textView.setText(sb.toString());
        return Unit.INSTANCE;
    }
}
