/*
 * Abstract data binding holding a close ImageView and a LinearLayoutCompat named webContainer,
 * both fixed at construction.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Read by the dialog that shows room_dialog_webview; RoomDialogWebviewBinding binds it.
 */
public abstract class WebViewBinding extends ViewDataBinding {

    public final ImageView ivClose;

    public final LinearLayoutCompat webContainer;

    public WebViewBinding(Object bindingComponent, View root, ImageView ivClose, LinearLayoutCompat webContainer) {
        // The 0 means ViewDataBinding tracks no observable fields here.
        super(bindingComponent, root, 0);
        this.ivClose = ivClose;
        this.webContainer = webContainer;
    }
}
