/*
 * Decodes a Bitmap from an entire byte array with the given BitmapFactory options, through the
 * shared INSTANCE.
 */
package image.decoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import engine.BitmapSource;

import kotlin.jvm.internal.Intrinsics;

public final class ByteArrayBitmapDecoder extends BitmapSource {

    public static final ByteArrayBitmapDecoder INSTANCE = new ByteArrayBitmapDecoder();

    public ByteArrayBitmapDecoder() {
        super(1);
    }

    @Override
    public final Bitmap decode(Object obj, BitmapFactory.Options options) {
        byte[] data = (byte[]) obj;
        Intrinsics.checkNotNullParameter(data, "data");
        // BitmapFactory returns null when the bytes are not a decodable image, and that null goes
        // back to the caller.
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
