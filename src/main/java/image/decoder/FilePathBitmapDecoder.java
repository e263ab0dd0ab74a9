/*
 * Decodes a Bitmap from a file path string with the given BitmapFactory options, through the
 * shared INSTANCE.
 */
package image.decoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import engine.BitmapSource;

import kotlin.jvm.internal.Intrinsics;

public final class FilePathBitmapDecoder extends BitmapSource {

    public static final FilePathBitmapDecoder INSTANCE = new FilePathBitmapDecoder();

    public FilePathBitmapDecoder() {
        super(1);
    }

    @Override
    public final Bitmap decode(Object obj, BitmapFactory.Options options) {
        String data = (String) obj;
        Intrinsics.checkNotNullParameter(data, "data");
        // A missing or undecodable file yields null rather than an exception.
        return BitmapFactory.decodeFile(data, options);
    }
}
