/*
 * Reads the two app-wide switches, message notify and sound, from the default MMKV store through
 * Kotlin-style delegates. Each getter passes its own property reference to a Switch delegate. The
 * delegate ignores that reference and uses only its key, so a key that was never written reads as
 * on.
 */
package settings;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * The general settings: messageNotify (index 0 of $$delegatedProperties) and sound (index 1), each
 * a switch kept in the default MMKV store under its name, on until turned off.
 */
public final class GeneralSettingsProperties {
    /**
     * The getters pick entries by position, so this order must stay as it is: index 0 is
     * messageNotify and index 1 is sound.
     */
    @SuppressWarnings("unchecked")
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(GeneralSettingsProperties.class, "messageNotify", "getMessageNotify()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(GeneralSettingsProperties.class, "sound", "getSound()Z", 0))};

    public final ReadWriteProperty<Object, Boolean> messageNotifyDelegate = new Switch("general_message_notify");
    public final ReadWriteProperty<Object, Boolean> soundDelegate = new Switch("general_sound");

    public boolean getMessageNotify() {
        return messageNotifyDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public boolean getSound() {
        return soundDelegate.getValue(this, $$delegatedProperties[1]);
    }

    /** One switch stored under its key. */
    static final class Switch implements ReadWriteProperty<Object, Boolean> {
        private final String key;

        Switch(String key) {
            this.key = key;
        }

        @Override
        public Boolean getValue(Object thisRef, KProperty<?> property) {
            // A missing key gives true, so both switches stay on until setValue stores false under
            // that key.
            return MMKV.defaultMMKV().decodeBool(key, true);
        }

        @Override
        public void setValue(Object thisRef, KProperty<?> property, Boolean value) {
            MMKV.defaultMMKV().encode(key, value);
        }
    }
}
