package app.ui;

/**
 * Helper handed to the app-wide CommonViewModel.
 */
public final class CommonHelper {
}
