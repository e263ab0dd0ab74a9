/*
 * Uploads files through CosUploadManager's shared instance to the stub server and checks what
 * reaches the listener. Both listeners write into the outcome array: slot 0 takes the file path or
 * Uri and slot 1 takes the URL or the Throwable. await polls slot 1 while running the main looper,
 * so a callback posted there can arrive. Successful tests then fetch the URL over HTTP and compare
 * its bytes with the file written by file().
 */
package cn.symx.yuelv.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.AsyncTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Random;

import app.cos.upload.CosUploadManager;
import app.cos.upload.UploadListener;
import app.cos.upload.UriUploadListener;
import cn.symx.yuelv.StubBackend;
import stubserver.StubServer;
import upload.UploadTask;

/** Pictures and videos go up through CosUploadManager to the stub server and come back by URL. */
@RunWith(RobolectricTestRunner.class)
public class CosUploadTest {
    /**
     * JUnit creates a new test object for each test, so every test starts with both slots null; a
     * null slot 1 means no result yet.
     */
    private final Object[] outcome = new Object[2];

    private final UploadListener fileListener = new UploadListener() {
        @Override
        public void onSuccess(String file, String url) {
            outcome[0] = file;
            outcome[1] = url;
        }

        @Override
        public void onFailure(String path, Throwable exception) {
            outcome[0] = path;
            outcome[1] = exception;
        }
    };

    @Test
    public void uploadsAPictureFileAndServesItBackByItsUrl() throws Exception {
        StubServer server = StubBackend.start();
        File picture = file("photo.png", 3000);

        CosUploadManager.InstanceHolder.instance.uploadPic(picture.getPath(), fileListener);
        await();

        assertEquals(picture.getPath(), outcome[0]);
        String url = (String) outcome[1];
        assertTrue(url, url.matches(java.util.regex.Pattern.quote(server.baseUrl()) + "cos/android/pic/\\w+\\.png"));
        assertArrayEquals(Files.readAllBytes(picture.toPath()), get(url));
    }

    @Test
    public void uploadTaskUploadsAPickedVideoByItsUri() throws Exception {
        StubServer server = StubBackend.start();
        File video = file("clip.mp4", 600 * 1024);
        Uri uri = Uri.fromFile(video);

        // UploadTask is run as a Runnable on AsyncTask's thread pool with a 600 KiB video Uri; the
        // upload itself leaves the test thread, which waits in await.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new UploadTask(CosUploadManager.InstanceHolder.instance, uri, true, new UriUploadListener() {
            @Override
            public void onSuccess(Uri path, String url) {
                outcome[0] = path;
                outcome[1] = url;
            }

            @Override
            public void onFailure(Throwable exception) {
                // Only slot 1 is set on failure, which is enough for await to stop and then raise
                // the Throwable.
                outcome[1] = exception;
            }
        }));
        await();

        String url = (String) outcome[1];
        assertTrue(url, url.matches(java.util.regex.Pattern.quote(server.baseUrl()) + "cos/android/video/\\w+\\.mp4"));
        assertArrayEquals(Files.readAllBytes(video.toPath()), get(url));
    }

    @Test
    public void aMissingFileIsReportedToTheListenerAndNothingIsUploaded() throws Exception {
        StubServer server = StubBackend.start();
        String path = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png").getPath();
        int before = server.received().size();

        CosUploadManager.InstanceHolder.instance.uploadPic(path, fileListener);
        await();

        assertEquals(path, outcome[0]);
        assertTrue(outcome[1] instanceof Throwable);
        // Only requests received after the upload started are checked, and none of them may have a
        // path under cos/.
        assertTrue(server.received().stream().skip(before).noneMatch(r -> r.path.startsWith("cos/")));
    }

    private File file(String name, int size) throws Exception {
        byte[] bytes = new byte[size];
        // Seeding Random with the size gives the same bytes on every run for a given size.
        new Random(size).nextBytes(bytes);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    private void await() throws InterruptedException {
        // Up to 500 rounds of a 20 ms sleep, about 10 seconds, with the main looper run on each
        // round.
        for (int i = 0; i < 500 && outcome[1] == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("no outcome", outcome[1] != null);
        // A Throwable fails the test unless slot 0 is the path ending in gone.png, whose failure
        // the missing-file test expects.
        if (outcome[1] instanceof Throwable && !(outcome[0] instanceof String && ((String) outcome[0]).endsWith("gone.png"))) {
            throw new AssertionError("upload failed", (Throwable) outcome[1]);
        }
    }

    private static byte[] get(String url) throws Exception {
        // Fetches the whole body of the URL with java.net.URL, for comparison with the file's
        // bytes.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
