package app.cache;

import java.io.File;

import me.AppContext;

/** Where downloaded animation files are kept: "anim" in the app's cache directory. */
public final class AnimCache {
    public static File directory() {
        return new File(AppContext.context.getCacheDir(), "anim");
    }
}
