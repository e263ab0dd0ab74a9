package id;

import java.net.URLConnection;

import top.zibin.luban.CompressionPredicate;

/**
 * Compresses pictures only: videos, GIFs (animation) and files of unknown type are uploaded as
 * they are.
 */
public final class CompressFilter implements CompressionPredicate {
    @Override
    public boolean apply(String path) {
        String type = URLConnection.guessContentTypeFromName(path.toLowerCase());
        return type != null && type.startsWith("image/") && !type.equals("image/gif");
    }
}
