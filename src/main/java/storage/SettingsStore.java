package storage;

import com.tencent.mmkv.MMKV;

/** The app's own settings, kept in the default MMKV store. */
public final class SettingsStore {
    private SettingsStore() {
    }

    /** Stores the value under the key (read back with MMKV.defaultMMKV().decodeString(key, ...)). */
    public static void save(String value, String key) {
        MMKV.defaultMMKV().encode(key, value);
    }
}
