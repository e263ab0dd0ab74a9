/*
 * Toggles a gift seat's selected flag on tap and redraws only that row, which lets
 * GiftSeatAdapter.convert switch the badge between the number and the select icon. Each seat's
 * flag changes independently, so several seats can be selected at once.
 */
package app.room.ui2;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.GiftSeatBean;

public final class GiftSeatClickListener implements View.OnClickListener {

    public final GiftSeatBean item;

    public final GiftSeatAdapter adapter;

    public final BaseViewHolder holder;

    public GiftSeatClickListener(GiftSeatBean giftSeatBean, GiftSeatAdapter giftSeatAdapter, BaseViewHolder holder) {
        this.item = giftSeatBean;
        this.adapter = giftSeatAdapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        GiftSeatBean giftSeatBean = this.item;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(giftSeatBean, "$item");
        GiftSeatAdapter giftSeatAdapter = this.adapter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(giftSeatAdapter, "this$0");
        BaseViewHolder holder = this.holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$holder");
        giftSeatBean.setSelected(!giftSeatBean.isSelected());
        // Uses the holder's absolute position read at click time rather than a stored one, so the
        // changed row is found even after earlier rows shift.
        giftSeatAdapter.notifyItemChanged(holder.getAbsoluteAdapterPosition());
    }
}
