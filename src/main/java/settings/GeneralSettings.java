package settings;

/** The general settings (message notify and sound switches), one instance for the app. */
public final class GeneralSettings {
    private static final GeneralSettingsProperties instance = new GeneralSettingsProperties();

    private GeneralSettings() {
    }

    public static GeneralSettingsProperties getInstance() {
        return instance;
    }
}
