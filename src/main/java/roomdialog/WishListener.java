package roomdialog;

import app.room.ui2.WishGiftAdapter;

/**
 * What the wish gift list reports to: how many changes it has had (a gift added or removed).
 */
public final class WishListener implements WishGiftAdapter.OnWishChangeListener {
    public int changes;

    @Override
    public void onDataAdded() {
        changes++;
    }

    @Override
    public void onItemRemoved() {
        changes++;
    }
}
