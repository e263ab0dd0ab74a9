package app.square.async;

/**
 * The fragment component implements this; HiltFragment calls it once, on the first attach (the
 * square fragment has no injected fields).
 */
public interface GiftsCoroutineInjector {
    default void injectGiftsCoroutine() {
    }
}
