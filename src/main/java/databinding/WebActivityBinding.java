/*
 * Keeps the web screen's root, toolbar and web view container as passed to the constructor;
 * getRoot returns the root.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/** Binding of web_activity: the toolbar over the container of the web view. */
public final class WebActivityBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final Toolbar toolbar;
    /**
     * Holds the web view's parent, not a WebView itself.
     */
    public final LinearLayoutCompat webContainer;

    public WebActivityBinding(LinearLayoutCompat rootView, Toolbar toolbar, LinearLayoutCompat webContainer) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webContainer = webContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
