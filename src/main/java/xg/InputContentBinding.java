/*
 * Groups the views of a text-input screen so its activity can reach them without findViewById: an
 * editable field, a counter label, a save label and a toolbar. The constructor stores the five
 * references exactly as given, and getRoot returns the LinearLayoutCompat that holds them.
 */
package xg;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/** Views of mine_activity_input_content (InputContentActivity). */
public final class InputContentBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final AppCompatEditText inputContent;
    /**
     * A plain TextView holds no logic of its own, so whatever count it shows must be written by
     * the code that owns this binding.
     */
    public final TextView numberTag;
    public final TextView save;
    public final Toolbar toolbar;

    public InputContentBinding(LinearLayoutCompat rootView, AppCompatEditText inputContent, TextView numberTag, TextView save, Toolbar toolbar) {
        this.rootView = rootView;
        this.inputContent = inputContent;
        this.numberTag = numberTag;
        this.save = save;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
