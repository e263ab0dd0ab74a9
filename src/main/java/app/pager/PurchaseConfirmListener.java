/*
 * Runs when the user confirms a purchase in the bottom sheet for the listing at a given position.
 * It closes the sheet and checks the listing again in the fragment's list. If the listing has a
 * price and status 0, it shows the loading dialog and launches a buy request with the listing's id
 * and days, whose reply goes to a PurchaseCallback.
 */
package app.pager;

public final class PurchaseConfirmListener implements app.ui.dialog.PurchaseBottomSheet.ConfirmListener {
    public final app.ui.dialog.PurchaseBottomSheet dialog;
    public final PurchaseListFragment fragment;
    public final int position;

    public PurchaseConfirmListener(app.ui.dialog.PurchaseBottomSheet purchaseBottomSheet, PurchaseListFragment purchaseListFragment, int position) {
        this.dialog = purchaseBottomSheet;
        this.fragment = purchaseListFragment;
        this.position = position;
    }

    @Override // app.ui.dialog.PurchaseBottomSheet.ConfirmListener
    public final void confirm() {
        // The sheet is dismissed before any check, so it closes even when no purchase is sent.
        this.dialog.dismiss();
        PurchaseListFragment purchaseListFragment = this.fragment;
        // The item is read from the fragment's list now rather than stored, so the position must
        // still be valid in that list when confirm runs.
        java.lang.Object obj = purchaseListFragment.list.get(this.position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
        com.star.cosmo.business.data.PrettyNumberData prettyNumberData = (com.star.cosmo.business.data.PrettyNumberData) obj;
        // A listing without a price is ignored with no message.
        if (prettyNumberData.getPriceItem() != null) {
            if (prettyNumberData.getStatus() != 0) {
                int status = prettyNumberData.getStatus();
                // Statuses 1 and 2 each show a toast and stop; any other non-zero status returns
                // without a message.
                if (status == 1) {
                    toast.ToastUtil.show("已下架");
                    return;
                } else {
                    if (status != 2) {
                        return;
                    }
                    toast.ToastUtil.show("已售出");
                    return;
                }
            }
            com.star.cosmo.common.ktx.LoadingViewKt.toggleVisibility(purchaseListFragment.getLoadingDialog(), true);
            com.star.cosmo.business.ui.BusinessViewModel viewModel = (com.star.cosmo.business.ui.BusinessViewModel) purchaseListFragment.viewModel$delegate.getValue();
            int id = prettyNumberData.getId();
            com.star.cosmo.business.data.PriceItem priceItem = prettyNumberData.getPriceItem();
            // The price check above means the item is present here.
            kotlin.jvm.internal.Intrinsics.checkNotNull(priceItem);
            int days = priceItem.getDays();
            PurchaseCallback purchaseCallback = new PurchaseCallback(purchaseListFragment);
            app.ktx.ViewModelExt.launch(viewModel, new app.business.BuyPrettyNumberBlock(viewModel, id, days, purchaseCallback, null));
        }
    }
}
