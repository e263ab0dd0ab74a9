/*
 * Builds a Hilt-wired activity and a fragment on the app's BaseActivity and BaseFragment, and
 * records in a list on each the order in which the bases call their hooks. Screen gets its
 * component manager and view-model factory from HiltScreen, so getViewModel can make a
 * MainViewModel with injected dependencies. Its @BindEventBus annotation is checked against
 * EventBus registration from setup to destroy. Page is added to Screen's content view, then hidden
 * and removed to follow its binding's lifetime.
 */
package cn.symx.yuelv.bases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.main.ui.MainViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.annotation.BindEventBus;
import cn.symx.yuelv.StubBackend;
import app.ui.BaseActivity;
import app.ui.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import viewmodel.BaseViewModel;

/**
 * The screen bases as the Hilt screens use them: the binding shown, the hooks in order, the view
 * model of the type argument from Hilt's factory, EventBus while the screen lives.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenBaseTest {

    /**
     * A binding over a FrameLayout made in code, so the bases can be exercised without inflating
     * any layout.
     */
    public static final class Binding implements ViewBinding {
        final FrameLayout root;

        Binding(FrameLayout root) {
            this.root = root;
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /** Like the Hilt activity bases of the app: component manager and Hilt's default factory. */
    public abstract static class HiltScreen<VM extends BaseViewModel> extends BaseActivity<Binding, VM>
            implements GeneratedComponentManager<Object> {
        private final ActivityComponentManager manager = new ActivityComponentManager(this);

        @Override
        public Object generatedComponent() {
            return manager.generatedComponent();
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            // Hilt's factory wraps the base's default one: view models Hilt knows come with their
            // dependencies, and others fall through to the wrapped factory.
            return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @BindEventBus
    public static final class Screen extends HiltScreen<MainViewModel> {
        final List<String> calls = new ArrayList<>();

        @Override
        public Binding createBinding() {
            calls.add("binding");
            return new Binding(new FrameLayout(this));
        }

        @Override
        public void initView(Binding binding) {
            // Logs whether the binding handed in is the one the base already exposes, so the base
            // must store it before calling initView.
            calls.add("views " + (binding == getMBinding()));
        }

        @Override
        public void initObserver() {
            calls.add("observers");
        }

        @Override
        public void initData() {
            calls.add("data");
        }

        @Subscribe
        public void onEvent(String event) {
            calls.add("event " + event);
        }
    }

    public static final class Page extends BaseFragment<Binding, MainViewModel> {
        final List<String> calls = new ArrayList<>();

        @Override
        public Binding inflateBinding() {
            return new Binding(new FrameLayout(requireContext()));
        }

        @Override
        public void bindViews(Binding binding) {
            calls.add("views");
        }

        @Override
        public void observeViewModel() {
            calls.add("observers");
        }

        @Override
        public void showLoading() {
            calls.add("load");
        }

        @Override
        public void onPageShow() {
            calls.add("shown");
        }

        @Override
        public void onPageHide() {
            calls.add("hidden");
        }
    }

    @Test
    public void activityShowsItsBindingRunsItsHooksAndGetsItsViewModelFromHilt() {
        StubBackend.start();
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();

        // createBinding, initView, initObserver and initData each ran once, in this order, during
        // setup.
        assertEquals(List.of("binding", "views true", "observers", "data"), screen.calls);
        // The binding's root is the first child of android.R.id.content, so the base used it as
        // the content view.
        assertSame(screen.binding.root, ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // MainViewModel has no no-arg constructor: only Hilt's factory over the app's component makes it.
        MainViewModel viewModel = screen.getViewModel();
        assertNotNull(viewModel.repository);
        // A second call gives the same instance, so the view model is held for the activity and
        // not made per call.
        assertSame(viewModel, screen.getViewModel());

        // EventBus delivers to a subscriber on the posting thread by default, so the event is
        // logged before post returns.
        EventBus.getDefault().post("hello");
        assertTrue(screen.calls.contains("event hello"));
        controller.destroy();
        // Destroy must unregister what creation registered for the annotated screen.
        assertFalse(EventBus.getDefault().isRegistered(screen));
    }

    @Test
    public void fragmentRunsItsHooksAndDropsItsBindingWithItsView() {
        StubBackend.start();
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        Page page = new Page();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The fragment hooks run in this order once commitNow has attached the page and brought it
        // up with the activity.
        assertEquals(List.of("views", "observers", "load", "shown"), page.calls);
        assertSame(page.binding, page.getMBinding());

        screen.getSupportFragmentManager().beginTransaction().hide(page).commitNow();
        // Hiding a shown page ends with onPageHide.
        assertEquals("hidden", page.calls.get(page.calls.size() - 1));
        screen.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        // Removing the fragment destroys its view, and the base drops the binding with it.
        assertNull(page.binding);
    }
}
