/*
 * Function reference bound to a fragment's middleAnimation method. When called with eleven
 * arguments, it builds a MiddleAnimationTask aimed at the middle frame layout and queues it on
 * that fragment's middle animation manager instead of playing it at once. The typed invoke casts
 * the loosely typed arguments and unboxes the numbers. It checks the required strings, then hands
 * everything, along with a CountBinding made from the fragment and p5, to the task.
 */
package app.room.ui;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.binding2.RoomGameBinding;
import app.check.NullChecks;
import app.room.gift.MiddleAnimationTask;
import com.star.cosmo.room.ui.roombase.RoomCommonFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MiddleAnimationReference extends FunctionReferenceImpl implements Function11 {
    public MiddleAnimationReference(RoomCommonFragment roomCommonFragment) {
        // Arity, receiver, owner class, name and JVM signature identify the referenced method for
        // reflection, and Kotlin also uses them to compare references for equality.
        super(11, roomCommonFragment, RoomCommonFragment.class, "middleAnimation", "middleAnimation(Ljava/lang/String;Ljava/lang/String;ILjava/lang/String;IIILjava/lang/String;Ljava/lang/Integer;Ljava/lang/String;Ljava/lang/String;)V", 0);
    }

    // The raw Function11 call (FunctionReferenceImpl is a raw Function): the typed invoke below.
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10) {
        return invoke((String) p0, p1, (Integer) p2, (String) p3, p4, (Integer) p5, p6, p7, p8, (String) p9, p10);
    }

    public final Unit invoke(String p0, Object p1, Integer p2, String p3, Object p4, Integer p5, Object p6, Object p7, Object p8, String p9, Object p10) {
        String p1Text = (String) p1;
        // Unboxing p2, p4, p5 and p6 throws NullPointerException if any is null, before the
        // parameter checks below run.
        int p2Value = p2.intValue();
        int p4Value = ((Number) p4).intValue();
        int p5Value = p5.intValue();
        int p6Value = ((Number) p6).intValue();
        String p7Text = (String) p7;
        Integer p8Number = (Integer) p8;
        String p10Text = (String) p10;
        // Only p0, p1 and p3 are null-checked; p7, p8, p9 and p10 may be null and pass straight
        // into the task.
        NullChecks.checkParameters(p0, "p0", p1Text, "p1", p3, "p3");
        // The receiver is the fragment bound in the constructor, so the task always targets that
        // fragment's views and queue.
        RoomCommonFragment roomCommonFragment = (RoomCommonFragment) this.receiver;
        int animationDuration = RoomCommonFragment.ANIMATION_DURATION;
        ViewBinding binding = roomCommonFragment.mBinding;
        Intrinsics.checkNotNull(binding);
        FrameLayout ffMiddle = ((RoomGameBinding) binding).ffMiddle;
        Intrinsics.checkNotNullExpressionValue(ffMiddle, "mBinding.ffMiddle");
        CountBinding countBinding = new CountBinding(roomCommonFragment, p5Value);
        MiddleAnimationTask middleAnimationTask = new MiddleAnimationTask(p0, p1Text, p2Value, p3, p4Value, ffMiddle, p5Value, p6Value, p7Text, p8Number, p9, p10Text, countBinding);
        // Queued on the manager, so several calls in a row play one after another rather than
        // overlapping.
        roomCommonFragment.middleAnimationManager.enqueue(middleAnimationTask);
        return Unit.INSTANCE;
    }
}
