/*
 * Two-tab broadcast dialog for one room: a ViewPager2 holds the pages, a sliding tab strip labels
 * them, and text typed on a page is copied into inputStr. onCreateView inflates the layout and
 * looks up the pager, tabs and four text views; onViewCreated then creates the repository,
 * launches two lifecycle-scoped tasks, sizes and wires the pager and attaches the click listeners.
 * pageCallback is registered in onViewCreated and unregistered in onDestroy; on each page change
 * it clears inputStr and shows the remaining count from freeBean for that page.
 */
package app.room.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.scope.LifecycleScopes;
import app.room.listener.SendClickListener;
import app.room.ui2.LoudSpeakerPagerAdapter;
import android.graphics.drawable.ColorDrawable;

import cn.symx.yuelv.R;

import com.flyco.tablayout.SlidingTabLayout2;
import com.star.cosmo.common.ktx.LoadingWeakReference;
import com.star.cosmo.room.bean.LoudSpeakerFreeBean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;

public final class LoudSpeakerDialog extends DialogFragment {
    /**
     * Tab titles in page order: index 0 is the small broadcast and index 1 the big one, matching
     * the positions LoudSpeakerPageCallback checks.
     */
    public static final ArrayList<String> TAB_TITLES = CollectionsKt.arrayListOf("小广播", "大广播");
    public RoomCommonRepository repository;
    public final LoudSpeakerPageCallback pageCallback;

    public final int roomId;

    /**
     * Starts empty and is cleared by pageCallback on every page change.
     */
    public String inputStr;

    /**
     * Built on first access through LoudSpeakerLazyFactory bound to this dialog.
     */
    public final Lazy<LoadingWeakReference> delegate;

    public SlidingTabLayout2 tabLayout;

    public ViewPager2 viewPager;

    public TextView tvCancel;

    public TextView tvSend;

    public TextView tvFree;

    public TextView tvDiamond;

    /**
     * No code in this class assigns it; while it is null, page changes leave tvFree as it is.
     */
    public LoudSpeakerFreeBean freeBean;

    public LoudSpeakerDialog(int roomId) {
        this.roomId = roomId;
        this.inputStr = "";
        this.delegate = LazyKt.lazy(new LoudSpeakerLazyFactory(this));
        this.pageCallback = new LoudSpeakerPageCallback(this);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE; it is requested here because a window feature
            // must be set before content is added.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                // A transparent window background so only the inflated layout is visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        View view = layoutInflater.inflate(R.layout.room_dialog_loud_speaker, (ViewGroup) null);
        // tabLayout and viewPager are not null-checked, so a layout without them leaves the fields
        // null; the other four views throw NullPointerException if missing.
        this.tabLayout = (SlidingTabLayout2) view.findViewById(R.id.tabLayout);
        this.viewPager = (ViewPager2) view.findViewById(R.id.viewPager);
        View cancelView = view.findViewById(R.id.tv_cancel);
        Intrinsics.checkNotNullExpressionValue(cancelView, "view.findViewById(R.id.tv_cancel)");
        this.tvCancel = (TextView) cancelView;
        View sendView = view.findViewById(R.id.tv_send);
        Intrinsics.checkNotNullExpressionValue(sendView, "view.findViewById(R.id.tv_send)");
        this.tvSend = (TextView) sendView;
        View freeView = view.findViewById(R.id.tv_free);
        Intrinsics.checkNotNullExpressionValue(freeView, "view.findViewById(R.id.tv_free)");
        this.tvFree = (TextView) freeView;
        View diamondView = view.findViewById(R.id.tv_diamond);
        Intrinsics.checkNotNullExpressionValue(diamondView, "view.findViewById(R.id.tv_diamond)");
        this.tvDiamond = (TextView) diamondView;
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ViewPager2 viewPager2 = this.viewPager;
        if (viewPager2 != null) {
            // Unregisters only if a pager was found, mirroring the guarded registration in
            // onViewCreated.
            viewPager2.unregisterOnPageChangeCallback(this.pageCallback);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // A new repository is created each time the view is created, before either task is
        // launched.
        this.repository = new RoomCommonRepository(requireContext);
        // Both tasks run on this fragment's lifecycle scope with the default context and are
        // scheduled at once.
        BuildersKt.launch(LifecycleScopes.of(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, LoudSpeakerTasksKt.loudSpeakerInitTask(this));
        BuildersKt.launch(LifecycleScopes.of(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, LoudSpeakerTasksKt.loudSpeakerObserveTask(this));
        ViewPager2 viewPager2 = this.viewPager;
        ViewGroup.LayoutParams layoutParams = viewPager2 != null ? viewPager2.getLayoutParams() : null;
        if (layoutParams != null) {
            // The pager is 150 px narrower than the screen; on a 1080 px wide screen it gets 930
            // px. The existing params object is changed in place.
            layoutParams.width = ScreenUtils.getScreenWidth() - 150;
        }
        ViewPager2 callbackPager = this.viewPager;
        if (callbackPager != null) {
            callbackPager.registerOnPageChangeCallback(this.pageCallback);
        }
        FragmentActivity activity = getActivity();
        LoudSpeakerPagerAdapter adapter;
        if (activity != null) {
            // Keeps the text typed on the current page.
            adapter = new LoudSpeakerPagerAdapter(activity, new Function1<String, Unit>() {
                @Override
                public Unit invoke(String str) {
                    Intrinsics.checkNotNullParameter(str, "str");
                    LoudSpeakerDialog.this.inputStr = str;
                    return Unit.INSTANCE;
                }
            });
        } else {
            // Without an activity the pager gets a null adapter and shows no pages.
            adapter = null;
        }
        ViewPager2 adapterPager = this.viewPager;
        if (adapterPager != null) {
            adapterPager.setAdapter(adapter);
        }
        SlidingTabLayout2 slidingTabLayout2 = this.tabLayout;
        // Throws NullPointerException if the layout had no tabLayout.
        Intrinsics.checkNotNull(slidingTabLayout2);
        slidingTabLayout2.setViewPager(this.viewPager, TAB_TITLES);
        TextView textView = this.tvCancel;
        if (textView != null) {
            // Each throw below fires only if its text view field was never assigned by
            // onCreateView.
            textView.setOnClickListener(new CancelClickListener(this, 0));
            TextView textView2 = this.tvSend;
            if (textView2 != null) {
                textView2.setOnClickListener(new SendClickListener(this, 1));
                TextView textView3 = this.tvDiamond;
                if (textView3 != null) {
                    textView3.setOnClickListener(new DiamondClickListener(this, 0));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvDiamond");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvSend");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvCancel");
            throw null;
        }
    }
}
