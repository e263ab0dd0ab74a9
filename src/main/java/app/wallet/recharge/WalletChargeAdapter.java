/*
 * Binds recharge options to rows of wallet_item_layout through BaseQuickAdapter. Each row shows
 * the option's diamond count and currency amount, and the selected option gets a different
 * background. The adapter implements LoadMoreModule, which lets the library attach its load-more
 * support.
 */
package app.wallet.recharge;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.symx.yuelv.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.wallet.bean.ChargeList;

import com.chad.library.adapter.base.module.LoadMoreModule;

import kotlin.jvm.internal.Intrinsics;

public final class WalletChargeAdapter extends BaseQuickAdapter<ChargeList.Charge, BaseViewHolder> implements LoadMoreModule {
    public WalletChargeAdapter() {
        super(R.layout.wallet_item_layout);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, ChargeList.Charge charge) {
        int i;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(charge, "item");
        ((TextView) baseViewHolder.getView(R.id.gb0Tv)).setText(String.valueOf(charge.getDiamond_num()));
        View view = (FrameLayout) baseViewHolder.getView(R.id.item0);
        ((TextView) baseViewHolder.getView(R.id.money0Tv)).setText(String.valueOf(charge.getCurrency_num()));
        // Both branches set a background because rows are recycled; a reused row would otherwise
        // keep the selected look from its previous item.
        if (charge.isSelect()) {
            i = R.mipmap.wallet_recharge_selcted_img;
        } else {
            i = R.drawable.wallet_shape_wallet_gb_default;
        }
        view.setBackgroundResource(i);
    }
}
