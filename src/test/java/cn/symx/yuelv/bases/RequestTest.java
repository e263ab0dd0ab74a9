/*
 * Runs one user-info request through the app's Hilt-provided UserApi against the stub server and
 * checks what executeRequest hands back. It then feeds values to a LiveRequestCallback bound to a
 * live activity. The request is driven by execute, which blocks the test thread in runBlocking
 * until the suspend call ends. The callback half posts one response from a worker thread and one
 * exception from the test thread, and only idling the main looper delivers them, in post order.
 */
package cn.symx.yuelv.bases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.CosmoApplication;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.RequestKt;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import app.cosmo.di.ApplicationComponent;
import app.network.api.UserApi;
import cn.symx.yuelv.StubBackend;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import stubserver.StubServer;
import viewmodel.BaseViewModel;

/**
 * A request through the app's Retrofit service to the stub server: executeRequest hands back the
 * server's answer whatever its code (a refused call keeps the server's message) and null when no
 * answer comes; LiveRequestCallback gives an answer posted from a worker thread to onSuccessful and
 * a failure to onFailure, on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestTest {

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object execute(Function1<Continuation, Object> block) throws InterruptedException {
        // A Kotlin suspend lambda with no parameters is a Function1 taking the Continuation, so
        // the block is passed on as it is and the coroutine's continuation is handed to
        // executeRequest by hand.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> RequestKt.executeRequest(block, continuation));
    }

    @Test
    public void answersReachTheCallerAndFailuresGiveNothing() throws Exception {
        StubServer server = StubBackend.start();
        CosmoApplication app = (CosmoApplication) RuntimeEnvironment.getApplication();
        UserApi api = ((ApplicationComponent) app.generatedComponent()).api.get();

        // No one is signed in: the server refuses with its code and message.
        BaseResponse<?> refused = (BaseResponse<?>) execute(
                c -> api.getUserInfo(new BaseViewModel().body(new JSONObject()), c));
        // A recorded request on this path shows the call reached the stub before its refusal came
        // back.
        assertNotNull(server.last("v1/user/userInfo"));
        assertEquals(401, refused.getCode());
        assertEquals("请先登录", refused.getMsg());
        // A block that fails with an I/O error before any server is reached must give null, not
        // throw.
        assertNull(execute(c -> {
            throw new UncheckedIOException(new IOException("no answer"));
        }));

        List<Object> delivered = new ArrayList<>();
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveRequestCallback<Object> callback = new LiveRequestCallback<Object>(screen) {
            @Override
            public void onSuccessful(BaseResponse<Object> response) {
                delivered.add(response);
            }

            @Override
            public void onFailure(Throwable throwable) {
                delivered.add(throwable);
            }
        };
        // Joining the worker before idling makes sure the post has been made, so the idle below
        // has something to deliver.
        Thread worker = new Thread(() -> callback.postValue(refused));
        worker.start();
        worker.join();
        // Robolectric's paused main looper runs posted work only when idled, so nothing reaches
        // the callback until this line.
        ShadowLooper.idleMainLooper();
        IOException failure = new IOException("down");
        callback.postValue(failure);
        ShadowLooper.idleMainLooper();
        // Exactly two deliveries, in post order, each the very object that was posted.
        assertEquals(2, delivered.size());
        assertSame(refused, delivered.get(0));
        assertSame(failure, delivered.get(1));
    }
}
