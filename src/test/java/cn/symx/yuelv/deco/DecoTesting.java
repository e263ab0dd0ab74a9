package cn.symx.yuelv.deco;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cosmo.account.ui.account.LoginActivity;
import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.main.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import cn.symx.yuelv.AppStartTest;
import cn.symx.yuelv.R;
import cn.symx.yuelv.StubBackend;
import user.manager.UserManager;

/** Steps the decoration tests share: sign in, open a Mine tab entry, wait, tap a list row's view. */
final class DecoTesting {
    private DecoTesting() {
    }

    /** Signs in, opens the Mine tab, taps the entry and starts the screen the app asked for. */
    static <T extends Activity> T openFromMine(String number, String password, int entry) throws Exception {
        StubBackend.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, StubBackend.signIn(number, password)).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(3).select();
        ShadowLooper.idleMainLooper();
        main.findViewById(entry).performClick();
        Intent intent = null;
        for (int i = 0; i < 200 && intent == null; i++) {
            ShadowLooper.idleMainLooper();
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The activity's page fragment of the given class that the test picks. */
    static <F extends Fragment> F page(FragmentActivity activity, Class<F> type, java.util.function.Predicate<F> which) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && which.test(type.cast(f))) return type.cast(f);
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Taps the view [id] of row [position] of the list (laid out first). */
    static void tapRow(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
