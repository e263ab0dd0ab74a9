/*
 * Writes a switch's checked state into the message notification setting held by the shared general
 * settings object.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;

import kotlin.reflect.KProperty;
import settings.GeneralSettings;
import settings.GeneralSettingsProperties;

public final class GeneralSettingToggleListener implements CompoundButton.OnCheckedChangeListener {
    
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        GeneralSettingsProperties settings = GeneralSettings.getInstance();
        // Index 0 of the delegated property array is passed as metadata to the message
        // notification delegate; the sound listener uses index 1.
        KProperty<Object> property = GeneralSettingsProperties.$$delegatedProperties[0];
        Boolean value = checked;
        settings.messageNotifyDelegate.setValue(settings, property, value);
    }
    
    public GeneralSettingToggleListener() {
        super();
    }
}
