/*
 * Coroutine body that removes the occupant of the host dialog's current seat through the shared
 * voice room instance. The closeMic flag is passed through, and the caller's callback is wrapped
 * in a MicDownCallback. It returns Unit as soon as the kick request is issued.
 */
package app.room.dialog;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.star.cosmo.room.ui.dialog.SeatManagerDialog$kickSeat$1", f = "SeatManagerDialog.kt", l = {}, m = "invokeSuspend")
public final class KickSeatCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<Integer, Unit> $callback;
    public final boolean $closeMic;
    public final RoomHostDialog this$0;

    // The parameter order differs from the field order; create passes them back in this same
    // order.
    public KickSeatCoroutine(RoomHostDialog seatManagerDialog, Continuation continuation, Function1 function1, boolean z) {
        super(2, continuation);
        this.this$0 = seatManagerDialog;
        this.$closeMic = z;
        this.$callback = function1;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a new instance carrying the same dialog, callback and flag.
        return (Continuation<Unit>) (Continuation) new KickSeatCoroutine(this.this$0, completion, this.$callback, this.$closeMic);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((KickSeatCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        RoomHostDialog seatManagerDialog = this.this$0;
        // The seat index is read from the dialog when the body runs, not when the coroutine is
        // created.
        TRTCVoiceRoom.sharedInstance(seatManagerDialog.requireContext()).kickSeat(this.$closeMic, seatManagerDialog.seatIndex, new MicDownCallback(this.$callback));
        return Unit.INSTANCE;
    }
}
