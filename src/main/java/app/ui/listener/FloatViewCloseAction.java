package app.ui.listener;

import android.view.View;

import com.hjq.window.EasyWindow;

import app.config.ConfigHolder;
import app.floating.LogoutResultHandler;

/** The floating window's close button: leaves the room (LogoutResultHandler then closes the windows). */
public final class FloatViewCloseAction implements EasyWindow.OnClickListener<View> {
    @Override
    public void onClick(EasyWindow<?> window, View view) {
        ConfigHolder.Companion.getInstance().exitRoom(LogoutResultHandler.INSTANCE, false);
    }
}
