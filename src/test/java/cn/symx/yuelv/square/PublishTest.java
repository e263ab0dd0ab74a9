/*
 * Tests the moment publishing screen, opened from the square tab, against the stub server. The
 * publish screen is built by hand from the intent that a tap or a route started. pick grants media
 * permissions, taps a picture or video panel, answers the picker with one file written into the
 * cache dir, and waits until the adapter's first item has an access URL. Each test reads the body
 * of the last publish request to check its content, images and type, and one also refreshes the
 * recommend list to see the new moment at the top.
 */
package cn.symx.yuelv.square;

import static cn.symx.yuelv.square.SquareScreens.choose;
import static cn.symx.yuelv.square.SquareScreens.list;
import static cn.symx.yuelv.square.SquareScreens.squareTab;
import static cn.symx.yuelv.square.SquareScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.square.ui.PublishPosterActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import adapter.LocalImage;
import app.square.async.MomentListFragment;
import binding.PublishPosterBinding;
import cn.symx.yuelv.R;
import router.ARouterNavigator;
import router.AppRoutes;
import stubserver.StubServer;

/** Publishing a moment from the square tab: text and its counter, pictures or a video picked and uploaded, then posted. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    @Test
    public void publishesTextWithUploadedPicturesAndTheListShowsIt() throws Exception {
        StubServer server = SquareScreens.server();
        MainActivity main = squareTab("100001", "123456");
        SquareScreens.square(main).binding.tvPublish.performClick();
        PublishPosterActivity screen = build(shadowOf(main).getNextStartedActivity());
        PublishPosterBinding binding = (PublishPosterBinding) screen.getMBinding();

        // The count taken before the tap shows that an empty publish made no request.
        long published = SquareScreens.calls(server, "v1/square/publish");
        binding.tvPublish.performClick();
        assertEquals("发布的内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(published, SquareScreens.calls(server, "v1/square/publish"));

        binding.contentEditText.setText("山顶日出");
        // The counter shows the text's length out of 500, so the four characters give 4/500.
        assertEquals("4/500", binding.tvLimitNumber.getText().toString());
        // Request code 51 is the one the picture panel must use, and the file holds 4000 bytes.
        String url = pick(screen, binding.imagePanel, 51, "sunrise.jpg", 4000);
        assertTrue(url, url.startsWith("http"));
        // The tile no longer reads 上传中 once its upload ended.
        waitFor(() -> "".equals(tileState(binding)));
        // A tap on the picture shows it in the image viewer.
        binding.imagesRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivImage).performClick();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0) instanceof ViewPager2);
        viewer.dismiss();

        // The publish button ignores a second tap within half a second of the first.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        binding.tvPublish.performClick();
        waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        // The screen finishes itself after a successful post.
        assertTrue(screen.isFinishing());
        assertEquals(url, server.last("v1/square/publish").body.get("images").getAsString());
        // Text with pictures is sent as type 1; the video test expects 2 and the failed-upload
        // test expects 3.
        assertEquals(1, server.last("v1/square/publish").body.get("type").getAsInt());

        MomentListFragment recommend = list(main, 0);
        // The refresh listener is a private field of SwipeRefreshLayout, read by reflection so a
        // refresh can run without a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(recommend.binding.refreshLayout)).onRefresh();
        // The new moment comes first in the refreshed list, with the uploaded URL as its only
        // picture.
        waitFor(() -> "山顶日出".equals(recommend.adapter.getItem(0).getContent()));
        assertEquals(List.of(url), recommend.adapter.getItem(0).imageList());
    }

    @Test
    public void aUserWithoutRealNameIsAskedFirstAndPublishesAVideo() throws Exception {
        StubServer server = SquareScreens.server();
        MainActivity main = squareTab("100002", "654321");
        Application app = RuntimeEnvironment.getApplication();
        // The real-name route is mapped to the placeholder, so choosing to verify has an activity
        // to start.
        AppRoutes.register(Map.of("/module_mine/RealNameAuthenticationActivity", SquareListTest.Placeholder.class));
        SquareScreens.square(main).binding.tvPublish.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // For this user the tap starts no activity and shows a prompt first.
        assertNull(shadowOf(main).getNextStartedActivity());
        choose("去认证");
        assertEquals(SquareListTest.Placeholder.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The screen is reached by its route, which starts it from the application context, so its
        // intent is read from the application's shadow.
        ARouterNavigator.build("/module_square/publishPosterActivity").navigation();
        PublishPosterActivity screen = build(shadowOf(app).getNextStartedActivity());
        PublishPosterBinding binding = (PublishPosterBinding) screen.getMBinding();
        binding.contentEditText.setText("唱歌");
        // Request code 52 belongs to the video panel, and the file is 200 KiB.
        String url = pick(screen, binding.videoPanel, 52, "song.mp4", 200 * 1024);
        assertTrue(url, url.startsWith("http"));
        // Once a video has been picked, the video panel is disabled.
        assertTrue(!binding.videoPanel.isEnabled());
        binding.tvPublish.performClick();
        waitFor(() -> server.last("v1/square/publish") != null && "唱歌".equals(server.last("v1/square/publish").body.get("content").getAsString()));
        assertEquals(url, server.last("v1/square/publish").body.get("images").getAsString());
        assertEquals(2, server.last("v1/square/publish").body.get("type").getAsInt());
    }

    /** A picture whose upload fails is left out of the moment, which goes out as text. */
    @Test
    public void aFailedUploadIsLeftOut() throws Exception {
        StubServer server = SquareScreens.server();
        squareTab("100001", "123456");
        ARouterNavigator.build("/module_square/publishPosterActivity").navigation();
        PublishPosterActivity screen = build(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        PublishPosterBinding binding = (PublishPosterBinding) screen.getMBinding();
        binding.contentEditText.setText("只有文字");
        // A size of -1 writes no file, so the picked path names a file that does not exist, and
        // the test expects "-1" as its access URL.
        assertEquals("-1", pick(screen, binding.imagePanel, 51, "gone.jpg", -1));
        waitFor(() -> "上传失败".equals(tileState(binding)));
        binding.tvPublish.performClick();
        waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        // With the failed picture left out, images is empty and the type is 3.
        assertEquals("", server.last("v1/square/publish").body.get("images").getAsString());
        assertEquals(3, server.last("v1/square/publish").body.get("type").getAsInt());
    }

    /** What the first picture's tile reads over it. */
    private static String tileState(PublishPosterBinding binding) {
        // Callers expect this label to be empty after a successful upload and to show the failure
        // text after a failed one.
        return ((TextView) binding.imagesRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvState)).getText().toString();
    }

    private static PublishPosterActivity build(Intent intent) {
        assertEquals(PublishPosterActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PublishPosterActivity.class, intent).setup().visible().get();
    }

    /** Taps the panel, answers the picker with one new file and waits for its upload; returns its URL. */
    private static String pick(PublishPosterActivity screen, android.view.View panel, int requestCode, String name, int size) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granting the media permissions first lets the panel tap go straight to the picker.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_EXTERNAL_STORAGE");
        panel.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MatisseActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The request code tells the picture result from the video result.
        assertEquals(requestCode, picker.requestCode);

        File file = new File(app.getCacheDir(), name);
        if (size >= 0) {
            byte[] bytes = new byte[size];
            // The bytes are seeded with the size, so a given size always produces the same
            // content.
            new java.util.Random(size).nextBytes(bytes);
            Files.write(file.toPath(), bytes);
        }
        Intent data = new Intent();
        // The result carries both the Uri list and the path list, under the picker's extra keys.
        data.putParcelableArrayListExtra("extra_result_selection", new ArrayList<>(List.of(Uri.fromFile(file))));
        data.putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(List.of(file.getPath())));
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, data);
        // The upload is asynchronous, so the URL is read only after the first item has one.
        waitFor(() -> !screen.localImagesAdapter.getData().isEmpty() && !screen.localImagesAdapter.getItem(0).accessUrl.isEmpty());
        return screen.localImagesAdapter.getItem(0).accessUrl;
    }
}
