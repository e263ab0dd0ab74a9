/*
 * Function reference bound to a RoomCommonFragment's topAnimation method. Each call builds a
 * TopAnimationTask aimed at the top frame layout and enqueues it on that fragment's top animation
 * manager, so tasks play one at a time. The typed invoke unboxes the numeric arguments, casts the
 * others and checks the required strings. It then passes them to the task in the task's own order,
 * together with a ConfigsCoroutine created for the fragment.
 */
package app.room.ui;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.binding2.RoomGameBinding;
import app.check.NullChecks;
import app.room.gift.TopAnimationTask;
import com.star.cosmo.room.bean.signalling.CommonFlutter;
import com.star.cosmo.room.ui.roombase.RoomCommonFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TopAnimationReference extends FunctionReferenceImpl implements Function11 {
    public TopAnimationReference(RoomCommonFragment roomCommonFragment) {
        // Arity, receiver, owner class, name and JVM signature pin down the referenced method for
        // reflection and for comparing references.
        super(11, roomCommonFragment, RoomCommonFragment.class, "topAnimation", "topAnimation(Ljava/lang/String;IILjava/lang/String;Ljava/lang/String;ILjava/lang/String;Ljava/lang/Integer;Ljava/lang/String;Ljava/lang/String;Lcom/star/cosmo/room/bean/signalling/CommonFlutter;)V", 0);
    }

    // The raw Function11 call (FunctionReferenceImpl is a raw Function): the typed invoke below.
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10) {
        return invoke((String) p0, p1, (Integer) p2, (String) p3, p4, (Integer) p5, p6, p7, p8, (String) p9, p10);
    }

    public final Unit invoke(String p0, Object p1, Integer p2, String p3, Object p4, Integer p5, Object p6, Object p7, Object p8, String p9, Object p10) {
        // Unboxing p1, p2 and p5 throws NullPointerException if any of them is null, before the
        // checks below.
        int p1Value = ((Number) p1).intValue();
        int p2Value = p2.intValue();
        String p4Text = (String) p4;
        int p5Value = p5.intValue();
        String p6Text = (String) p6;
        Integer p7Number = (Integer) p7;
        String p8Text = (String) p8;
        CommonFlutter p10Flutter = (CommonFlutter) p10;
        // Only p0, p3 and p4 are null-checked; p6 through p10 may be null and are forwarded as is.
        NullChecks.checkParameters(p0, "p0", p3, "p3", p4Text, "p4");
        RoomCommonFragment roomCommonFragment = (RoomCommonFragment) this.receiver;
        int animationDuration = RoomCommonFragment.ANIMATION_DURATION;
        ViewBinding binding = roomCommonFragment.mBinding;
        Intrinsics.checkNotNull(binding);
        FrameLayout ffTop = ((RoomGameBinding) binding).ffTop;
        Intrinsics.checkNotNullExpressionValue(ffTop, "mBinding.ffTop");
        ConfigsCoroutine configsCoroutine = new ConfigsCoroutine(roomCommonFragment);
        // The argument order differs from topAnimation's: p0, the frame, p2, p3, p5, p4, p6, p1,
        // then p7 to p10 and the coroutine object. For example, p5 lands in fifth place.
        TopAnimationTask topAnimationTask = new TopAnimationTask(p0, ffTop, p2Value, p3, p5Value, p4Text, p6Text, p1Value, p7Number, p8Text, p9, p10Flutter, configsCoroutine);
        // Enqueued on the fragment's manager, so a burst of calls plays in sequence rather than at
        // the same moment.
        roomCommonFragment.topAnimationManager.enqueue(topAnimationTask);
        return Unit.INSTANCE;
    }
}
