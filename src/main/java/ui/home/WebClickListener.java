/*
 * Companion to SearchClickListener: the type decides how target is cast and what happens on click.
 * Type 0 reports index 2 (masked chat) to HeaderItemProvider's callback. Type 1 opens the coin
 * purchase dialog for the game box's activity ID. Type 2 passes 7 to RelationTimeDialog's onSelect
 * and closes it. Any other type sends a back press to a WebActivity.
 */
package ui.home;

import android.view.View;

import app.room.dialog.GameBoxDialog;
import app.room.dialog.GameBoxPurchaseCoinDialog;
import app.room.dialog.RelationTimeDialog;
import app.room.dialog.RoomEventLauncher;

import com.star.cosmo.web.ui.WebActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class WebClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public WebClickListener(Object obj, int type) {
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
                    onItemClick.invoke(2);
                    return;
                }
                return;
            case 1:
                GameBoxDialog gameBoxDialog = (GameBoxDialog) obj;
                Intrinsics.checkNotNullParameter(gameBoxDialog, "this$0");
                // The purchase dialog gets the box's act ID and the shared RoomEventLauncher
                // instance.
                GameBoxPurchaseCoinDialog gameBoxPurchaseCoinDialog = new GameBoxPurchaseCoinDialog(gameBoxDialog.getActId(), RoomEventLauncher.INSTANCE);
                gameBoxPurchaseCoinDialog.show(gameBoxDialog.getParentFragmentManager(), gameBoxPurchaseCoinDialog.getTag());
                return;
            case 2:
                RelationTimeDialog relationTimeDialog = (RelationTimeDialog) obj;
                Intrinsics.checkNotNullParameter(relationTimeDialog, "this$0");
                Function1<? super Integer, Unit> onSelect = relationTimeDialog.onSelect;
                if (onSelect != null) {
                    // Reports the option value 7 first and then dismisses, even when no onSelect
                    // is set.
                    onSelect.invoke(7);
                }
                relationTimeDialog.dismiss();
                return;
            default:
                WebActivity activity = (WebActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Goes through onBackPressed rather than finish, so the activity's own back
                // handling runs first.
                activity.onBackPressed();
                return;
        }
    }
}
