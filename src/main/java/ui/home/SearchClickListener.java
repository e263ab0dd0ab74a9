/*
 * Click listener whose type selects how target is cast and what happens on click. Type 0 reports
 * index 1 (dating) to HeaderItemProvider's callback. Type 1 shows the box rules page in a web
 * dialog. Type 2 passes 5 to RelationTimeDialog's onSelect and closes it. Any other type asks the
 * search screen to confirm a delete.
 */
package ui.home;

import android.os.Bundle;
import android.view.View;

import app.config.WebUrls;
import app.room.dialog.GameBoxDialog;
import app.room.dialog.RelationTimeDialog;
import app.room.dialog.WebViewDialog;
import app.ui.dialog.RealNameDialog;

import cn.symx.yuelv.R;

import com.star.cosmo.search.ui.SearchActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import vi.SearchDeleteListener;

public final class SearchClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SearchClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        // A target of the wrong class for the given type throws ClassCastException when clicked.
        switch (this.type) {
            case 0:
                HeaderItemProvider provider = (HeaderItemProvider) obj;
                Intrinsics.checkNotNullParameter(provider, "this$0");
                Function1<? super Integer, Unit> onItemClick = provider.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(1);
                    return;
                }
                return;
            case 1:
                GameBoxDialog gameBoxDialog = (GameBoxDialog) obj;
                Intrinsics.checkNotNullParameter(gameBoxDialog, "this$0");
                // The "showClose" argument is set to false, so the web dialog is asked to hide its
                // close control.
                WebViewDialog webViewDialog = new WebViewDialog(WebUrls.tonalityBoxRuleUrl);
                Bundle bundle = new Bundle();
                bundle.putBoolean("showClose", false);
                webViewDialog.setArguments(bundle);
                // Shown in the parent fragment manager, so it sits alongside the game box dialog
                // rather than inside it.
                webViewDialog.show(gameBoxDialog.getParentFragmentManager(), webViewDialog.getTag());
                return;
            case 2:
                RelationTimeDialog relationTimeDialog = (RelationTimeDialog) obj;
                Intrinsics.checkNotNullParameter(relationTimeDialog, "this$0");
                Function1<? super Integer, Unit> onSelect = relationTimeDialog.onSelect;
                if (onSelect != null) {
                    // Reports the option value 5 before dismissing. WebClickListener's type 2
                    // reports 7 from the same dialog.
                    onSelect.invoke(5);
                }
                relationTimeDialog.dismiss();
                return;
            default:
                SearchActivity activity = (SearchActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The confirm dialog gets the prompt, confirm and cancel texts from resources. On
                // confirm it runs SearchDeleteListener for this activity, and it is shown under
                // the tag "dialog_delete".
                RealNameDialog.Creator.create(activity.getResources().getString(R.string.search_input_delete), activity.getResources().getString(R.string.common_comfirm), activity.getResources().getString(R.string.common_cancel), new SearchDeleteListener(activity)).show(activity.getSupportFragmentManager(), "dialog_delete");
                return;
        }
    }
}
