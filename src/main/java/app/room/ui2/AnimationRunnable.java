/*
 * Packs one of three deferred jobs into a single Runnable so callers can post it to a Handler and
 * have run() pick the job from the type field. The owner and subject fields hold the objects each
 * case casts back to its own types. The constructor arguments must therefore match the type, or
 * run() throws ClassCastException when it fires. Only the second constructor lets the caller
 * choose the type; the first always builds the preview-fragment job.
 */
package app.room.ui2;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.ui.roombase.AvatarPreviewFragment;
import com.star.cosmo.room.view.avatar.AvatarView;

import app.binding2.AvatarPreviewView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import oe.ViewUtils;

/**
 * Deferred action whose behavior is picked by type. Type 0 shows a seat's avatar frame, type 1
 * shows a preview fragment's frame, and any other value resumes the continuation on the dispatcher.
 */
public final class AnimationRunnable implements Runnable {

    // selects which of the posted actions run() performs
    public final int type;

    /**
     * Case 0 casts this to a DecorationApi.SeatPanelHolder, case 1 to an AvatarPreviewFragment,
     * and the default case to a CoroutineDispatcher.
     */
    public final Object owner;

    /**
     * A DecorationBeanItem, which may be null, in cases 0 and 1; the default case casts it to a
     * CancellableContinuation.
     */
    public final Object subject;

    /**
     * Fixes the type at 1, so run() takes the preview-fragment branch.
     */
    public AnimationRunnable(AvatarPreviewFragment fragment, DecorationBean.DecorationBeanItem decorationBeanItem) {
        this.type = 1;
        this.owner = fragment;
        this.subject = decorationBeanItem;
    }

    @Override
    public final void run() {
        // Starts empty so that a null decoration item yields an empty path: case 0 then hides the
        // frame, and case 1 passes the empty string as the frame URL.
        String str = "";
        Object owner = this.owner;
        Object subject = this.subject;
        int type = this.type;
        switch (type) {
            case 0:
                DecorationBean.DecorationBeanItem decorationBeanItem = (DecorationBean.DecorationBeanItem) subject;
                DecorationApi.SeatPanelHolder holder = (DecorationApi.SeatPanelHolder) owner;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                if (decorationBeanItem != null) {
                    str = decorationBeanItem.getAnimation_path();
                }
                AvatarView avatarLiveView = holder.avatarLiveView;
                avatarLiveView.getClass();
                Intrinsics.checkNotNullParameter(str, "url");
                // An empty path, from a null item or an empty animation path, hides the frame view
                // and returns before any load is started.
                if (str.length() == 0) {
                    ViewUtils.setVisible(avatarLiveView.getIvFrame(), false);
                    return;
                }
                ViewUtils.setVisible(avatarLiveView.getIvFrame(), true);
                ImageView ivFrame = avatarLiveView.getIvFrame();
                // Glide loads the URL into the frame ImageView using that view's own context.
                Glide.with(ivFrame.getContext()).load(str).into(ivFrame);
                return;
            case 1:
                AvatarPreviewFragment fragment = (AvatarPreviewFragment) owner;
                DecorationBean.DecorationBeanItem decorationBeanItem2 = (DecorationBean.DecorationBeanItem) subject;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The posted job runs later, after the fragment may have left the resumed state,
                // so the binding is read only when isResumed() is true; otherwise run() returns
                // with no change.
                if (fragment.isResumed()) {
                    AvatarPreviewView avatarPreviewView;
                    if (decorationBeanItem2 != null) {
                        androidx.viewbinding.ViewBinding viewBinding = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        avatarPreviewView = (AvatarPreviewView) viewBinding;
                        str = decorationBeanItem2.getAnimation_path();
                    } else {
                        androidx.viewbinding.ViewBinding viewBinding2 = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding2);
                        avatarPreviewView = (AvatarPreviewView) viewBinding2;
                    }
                    // Both branches read the same binding and differ only in whether str takes the
                    // item's path, so a null item sets an empty frame URL.
                    avatarPreviewView.avatarView.setFrameUrl(str);
                    return;
                }
                return;
            default:
                CancellableContinuation callback = (CancellableContinuation) subject;
                CoroutineDispatcher source = (CoroutineDispatcher) owner;
                // Resumes the suspended coroutine with Unit on the current thread instead of
                // dispatching it again through the given dispatcher.
                callback.resumeUndispatched(source, Unit.INSTANCE);
                return;
        }
    }

    /**
     * General constructor for type 0 and the default case; the argument order is subject, then
     * type, then owner.
     */
    public AnimationRunnable(Object subject, int type, Object owner) {
        this.type = type;
        this.subject = subject;
        this.owner = owner;
    }
}
