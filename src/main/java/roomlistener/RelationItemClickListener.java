/*
 * Handles a tap on a relation row. It passes that row's CP config item to the dialog's
 * onItemSelected callback and then dismisses the dialog.
 */
package roomlistener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.star.cosmo.room.bean.CpConfBean;

import app.room.dialog.RelationSelectDialog;

/** RelationSelectDialog's rows (kind 1): hands the tapped relation to onItemSelected and closes the list. */
public final class RelationItemClickListener implements OnItemClickListener {
    public final RelationSelectDialog dialog;
    public final int kind;

    public RelationItemClickListener(RelationSelectDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast needs the adapter to hold CpConfBeanItem objects, as CpConfAdapter does. The
        // callback runs before the dismiss, while the dialog is still showing.
        dialog.onItemSelected.invoke((CpConfBean.CpConfBeanItem) adapter.getItem(position));
        dialog.dismiss();
    }
}
