package download;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches a file over HTTP into a directory, named by the last segment of its URL, on a background
 * thread; a file already there is handed on without a new download.
 */
public class Downloader {
    private final OkHttpClient client = new OkHttpClient();

    public void load(String url, File dir, Callback callback) {
        new Thread(() -> {
            File file = new File(dir, url.substring(url.lastIndexOf('/') + 1));
            if (file.isFile()) {
                callback.onSuccess(file, url);
                return;
            }
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) throw new java.io.IOException("HTTP " + response.code());
                dir.mkdirs();
                File part = new File(dir, file.getName() + ".part");
                try (InputStream in = response.body().byteStream()) {
                    Files.copy(in, part.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                if (!part.renameTo(file)) throw new java.io.IOException("cannot store " + file);
            } catch (Exception e) {
                callback.onError(e);
                return;
            }
            callback.onSuccess(file, url);
        }).start();
    }

    /** The result of a download. */
    public abstract static class Callback {
        public abstract void onError(Throwable e);

        public abstract void onSuccess(File file, String url);
    }
}
