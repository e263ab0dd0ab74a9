/*
 * Shows a user tip with the name of the seat bean captured at construction. The bean passed to
 * invoke is only null-checked, and a null name shows as the text "null".
 */
package app.room.ui;

import app.room.gift.SeatNotifier;
import com.star.cosmo.room.bean.SeatBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SeatNameLambda extends Lambda implements Function1 {
    public final SeatBean bean;
    public SeatNameLambda(SeatBean bean) {
        super(1);
        this.bean = bean;
    }

    @Override
    public final Object invoke(Object o) {
        SeatBean it = (SeatBean)o;
        Intrinsics.checkNotNullParameter(it, "it");
        SeatNotifier.showUserTip(String.valueOf(bean.getUserName()), 2);
        return Unit.INSTANCE;
    }
}
