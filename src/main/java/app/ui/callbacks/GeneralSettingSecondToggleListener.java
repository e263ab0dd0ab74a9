/*
 * Writes a switch's checked state into the sound setting held by the shared general settings
 * object.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;

import kotlin.reflect.KProperty;
import settings.GeneralSettings;
import settings.GeneralSettingsProperties;

public final class GeneralSettingSecondToggleListener implements CompoundButton.OnCheckedChangeListener {
    
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        GeneralSettingsProperties settings = GeneralSettings.getInstance();
        // The delegate's setValue takes the owner, the property metadata and the new value. Index
        // 1 is paired with soundDelegate here, and index 0 with the message notification delegate
        // in the sibling listener.
        KProperty<Object> property = GeneralSettingsProperties.$$delegatedProperties[1];
        Boolean value = checked;
        settings.soundDelegate.setValue(settings, property, value);
    }
    
    public GeneralSettingSecondToggleListener() {
        super();
    }
}
