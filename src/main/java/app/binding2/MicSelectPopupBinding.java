/*
 * Keeps final references to the three TextView choices of room_mic_select_popup.
 * RoomMicSelectPopupBinding looks them up and passes them in first, second, third order.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Read by the dialog that shows room_mic_select_popup; RoomMicSelectPopupBinding binds it.
 */
public abstract class MicSelectPopupBinding extends ViewDataBinding {

    public final TextView firstButton;

    public final TextView secondButton;

    public final TextView thirdButton;

    public MicSelectPopupBinding(Object bindingComponent, View root, TextView firstButton, TextView secondButton, TextView thirdButton) {
        // 0 because there are no observable fields.
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
}
