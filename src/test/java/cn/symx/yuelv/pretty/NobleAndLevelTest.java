/*
 * Opens the noble and level screens from the Mine tab against a stub server and checks the
 * requests they make; the noble test also checks the diamonds taken and the grade stored. Each
 * test records how many requests the server had received before opening, so that only the later
 * ones are searched.
 */
package cn.symx.yuelv.pretty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cosmo.account.ui.account.LoginActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.star.cosmo.business.ui.level.MyLevelActivity;
import com.star.cosmo.business.ui.noble.NobleActivity;
import com.star.cosmo.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import cn.symx.yuelv.AppStartTest;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import stubserver.StubServer;
import user.manager.UserManager;

/** The noble and level screens, opened from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class NobleAndLevelTest {
    /**
     * Obtained from StubBackend.start when each test instance is made; its store holds the data
     * the app reads and changes.
     */
    private final StubServer server = StubBackend.start();

    /** Signs in, opens the Mine tab and taps the entry; the intent of the screen the app opens. */
    private static Intent open(String number, String password, int entry) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, StubBackend.signIn(number, password)).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(3).select();
        // Idling the main looper after the tab select lets the Mine page build before its entry is
        // clicked.
        ShadowLooper.idleMainLooper();
        main.findViewById(entry).performClick();
        // AppStartTest.await gives the intent the tap started, which the caller builds its screen
        // from.
        return AppStartTest.await(main);
    }

    /**
     * Polls up to 200 times, each round idling the main looper for 50 ms and sleeping 50 ms so
     * background work can progress, about ten seconds in all; the final assert fails the test if
     * the condition never held.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void buysTheNextNobleGradeForDiamonds() throws Exception {
        JsonObject user = server.store().user(2);
        // With 600 diamonds and no grade, buying the next grade is expected to leave 100 diamonds
        // and grade 1, a cost of 500.
        user.addProperty("diamond", 600);
        user.remove("noble_grade");
        int asked = server.received().size();
        NobleActivity noble = Robolectric.buildActivity(NobleActivity.class, open("100002", "654321", R.id.tv_noble)).setup().get();
        // Waits for the grade fetch so the buy button acts on loaded data.
        waitFor(() -> server.received().subList(asked, server.received().size()).stream().anyMatch(r -> r.path.endsWith("v1/user/nobleGrade")));
        noble.findViewById(R.id.tv_buy).performClick();
        waitFor(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(100, user.get("diamond").getAsLong());
        assertEquals(1, user.get("noble_grade").getAsInt());
    }

    @Test
    public void asksForTheUserLevelAndTheLiveLevel() throws Exception {
        int asked = server.received().size();
        Robolectric.buildActivity(MyLevelActivity.class, open("100001", "123456", R.id.tv_level)).setup();
        // Exactly two level requests must arrive after opening: the user level and the live level.
        waitFor(() -> server.received().subList(asked, server.received().size()).stream().filter(r -> r.path.endsWith("v1/user/userLevel") || r.path.endsWith("v1/user/liveLevel")).count() == 2);
    }
}
