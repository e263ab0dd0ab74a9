package app.ui.callbacks;

/**
 * The injector of SetWalletPasswordActivity (what Hilt would generate), implemented by the activity
 * component. The activity has no injected members.
 */
public interface SetWalletPasswordActivity_GeneratedInjector {
    default void injectSetWalletPasswordActivity() {
    }
}
