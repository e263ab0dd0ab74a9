package core;

/**
 * A module of the application component; it provides nothing the app's code reads yet.
 */
public final class ThreadModule {
}
