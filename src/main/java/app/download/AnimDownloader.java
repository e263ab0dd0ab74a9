package app.download;

import download.Downloader;

/** The downloader of animation files (the game box's opening video). */
public final class AnimDownloader extends Downloader {
    private static final AnimDownloader INSTANCE = new AnimDownloader();

    public static AnimDownloader getInstance() {
        return INSTANCE;
    }
}
