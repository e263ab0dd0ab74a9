package engine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes a bitmap from one kind of source (a file path, bytes ...).
 */
public abstract class BitmapSource {
    public final int kind;

    public BitmapSource(int kind) {
        this.kind = kind;
    }

    public abstract Bitmap decode(Object source, BitmapFactory.Options options);
}
