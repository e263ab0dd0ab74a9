/*
 * Passes a tap on a seat row to the SeatAdapter's two-argument callback, with the seat and the
 * position captured at bind time. It first logs a label, the position and the seat's JSON. With no
 * callback set, the tap is only logged.
 */
package app.room.ui2;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.SeatBean;

import kotlin.jvm.functions.Function2;

public final class SeatItemClickListener implements View.OnClickListener {

    /**
     * Fixed when the listener is built, so this is the row's position at bind time and is not
     * looked up again at click time.
     */
    public final int position;

    public final SeatBean item;

    public final SeatAdapter adapter;

    public SeatItemClickListener(int position, SeatBean seatBean, SeatAdapter seatAdapter) {
        this.position = position;
        this.item = seatBean;
        this.adapter = seatAdapter;
    }

    @Override
    public final void onClick(View view) {
        SeatBean item = this.item;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
        SeatAdapter adapter = this.adapter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
        Object[] objArr = new Object[3];
        objArr[0] = "onItemClick";
        int position = this.position;
        objArr[1] = Integer.valueOf(position);
        objArr[2] = MainKt.toJson(item);
        // The array goes to the logger as separate values: a label, the position and the seat
        // JSON.
        LogUtils.i(objArr);
        Function2 onItemClick = adapter.onItemClickListener;
        if (onItemClick != null) {
            onItemClick.invoke(item, Integer.valueOf(position));
        }
    }
}
