/*
 * Supplies a single slide-in animator for a view and a static suspend helper that yields a
 * coroutine. The animator moves the view up from one measured height below its place to its place.
 * The yield helper either dispatches the current continuation again and reports suspension, or,
 * when no dispatch happens, may run it on the thread's event loop and return the unit value
 * directly.
 */
package app.decoration;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public final class SlideUpAnimator implements kk.a_2, y5.b_2 {
    @Override
    public Animator[] a(View view) {
        Animator[] animatorArr = new Animator[1];
        // The start value comes from getMeasuredHeight, so the view must be measured first; a
        // height of 0 gives no visible movement, and a 300 px view slides up 300 px in 400 ms.
        ObjectAnimator animator =
                ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0.0f);
        gm.m_2.b(animator, "animator");
        animator.setDuration(400L);
        animator.setInterpolator(new DecelerateInterpolator(1.3f));
        animatorArr[0] = animator;
        return animatorArr;
    }


    /**
     * Gives the current thread up to other coroutines; returns the suspended marker
     * unless the continuation could be resumed right away.
     */

    public static final Object yieldNow(wl.d_2 frame) {
        wl.f_2 context = frame.getContext();
        c2.y0_2.c(context);

        wl.d_2 probablyIntercepted = k7.a_2.i(frame);

        vm.f_2 dispatchedContinuation = probablyIntercepted instanceof vm.f_2 ? (vm.f_2) probablyIntercepted : null;

        Object result;

        // A frame whose intercepted form is not a vm.f_2 is treated as no yield at all, and the
        // unit value is returned at once.
        if (dispatchedContinuation != null) {
            qm.y_2 coroutineDispatcher = dispatchedContinuation.e;
            int suspended = 1;

            // When f0 accepts the context, the continuation is marked to resume with unit and
            // handed to e0, and the caller must suspend.
            if (coroutineDispatcher.f0(context)) {
                dispatchedContinuation.g = tl.m_2.a;
                dispatchedContinuation.d = 1;
                coroutineDispatcher.e0(context, dispatchedContinuation);
                result = xl.a_2.COROUTINE_SUSPENDED;
            } else {
                // Otherwise the continuation is handed to e0 with a new qm.d2_2 added to the
                // context; if that object's c flag is set afterwards, the work goes to the
                // thread's event loop below.
                qm.d2_2 yieldContext = new qm.d2_2();
                wl.f_2 yieldContextContext = context.r(yieldContext);
                tl.m_2 unit = (tl.m_2) (dispatchedContinuation.g = tl.m_2.a);
                dispatchedContinuation.d = 1;
                coroutineDispatcher.e0(yieldContextContext, dispatchedContinuation);
                if (yieldContext.c) {
                    // The dispatcher did not dispatch, so the thread's event loop runs the continuation
                    qm.r0_2 eventLoop = qm.x1_2.a();
                    ul.e_2 unconfinedQueue = eventLoop.f;
                    if (unconfinedQueue != null ? !unconfinedQueue.isEmpty() : false) {
                        if (eventLoop.k0()) {
                            dispatchedContinuation.g = unit;
                            dispatchedContinuation.d = 1;
                            eventLoop.i0(dispatchedContinuation);
                        } else {
                            // When the continuation runs inline, it and all queued work are
                            // drained before returning, and h0 is called on both the normal and
                            // the failing path.
                            eventLoop.j0(true);
                            try {
                                dispatchedContinuation.run();
                                while (eventLoop.l0()) {
                                }
                            } catch (Throwable e) {
                                try {
                                    dispatchedContinuation.f(e, null);
                                } catch (Throwable fatal) {
                                    eventLoop.h0();
                                    throw fatal;
                                }
                            }
                            eventLoop.h0();
                            suspended = 0;
                        }
                    } else {
                        suspended = 0;
                    }
                    if (suspended == 0) {
                        result = tl.m_2.a;
                    } else {
                        result = xl.a_2.COROUTINE_SUSPENDED;
                    }
                } else {
                    result = xl.a_2.COROUTINE_SUSPENDED;
                }
            }
        } else {
            result = tl.m_2.a;
        }

        // Any result other than the suspended marker is normalised to the unit value.
        if (result == xl.a_2.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return tl.m_2.a;
        }
    }
}
