/*
 * Chooses by type what a click does on one of three dialogs. Type 0 is the compose button of
 * BoxComposeDialog, type 1 opens the record page of a GameSingingDialog in a WebViewDialog, and
 * any other type swaps a RoomConfigDialog for an EditBgRoomDialog.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.star.cosmo.room.bean.RoomInfoBean;

import app.config.WebUrls;
import app.room.dialog.EditBgRoomDialog;
import app.room.dialog.GameSingingDialog;
import app.room.dialog.RoomConfigDialog;
import app.room.dialog.WebViewDialog;
import toast.ToastUtil;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {

    public final DialogFragment fragment;
    public final int type;

    public FragmentClickListener(DialogFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                BoxComposeDialog dialog = (BoxComposeDialog) fragment;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                int i = dialog.count;
                // count is kept by the dialog's text watcher; zero or less, as with a typed "0",
                // gives a toast and no callback. Anything above zero goes to onCountSelected and
                // the dialog stays open.
                if (i <= 0) {
                    ToastUtil.show("数量不能小于等于0");
                    return;
                }
                dialog.onCountSelected.invoke(i);
                return;
            case 1:
                GameSingingDialog gameDialog = (GameSingingDialog) fragment;
                int companion = GameSingingDialog.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(gameDialog, "this$0");
                String url = WebUrls.tonality2401RecordUrl;
                WebViewDialog webViewDialog = new WebViewDialog(url);
                webViewDialog.show(gameDialog.getParentFragmentManager(), webViewDialog.getTag());
                return;
            default:
                RoomConfigDialog configDialog = (RoomConfigDialog) fragment;
                int companion2 = RoomConfigDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(configDialog, "this$0");
                RoomInfoBean roomInfo = configDialog.roomInfo;
                // roomInfo must be set; checkNotNull throws NullPointerException if it is not.
                Intrinsics.checkNotNull(roomInfo);
                EditBgRoomDialog editBgRoomDialog = new EditBgRoomDialog(roomInfo);
                editBgRoomDialog.show(configDialog.getParentFragmentManager(), editBgRoomDialog.getTag());
                // The editor is added to the parent fragment manager first, so dismissing the
                // config dialog afterwards does not take the editor with it.
                configDialog.dismiss();
                return;
        }
    }
}
