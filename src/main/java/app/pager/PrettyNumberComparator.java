/*
 * Orders number listings by number ascending and, when two listings share a number and both have a
 * price, by duration in days ascending. For example, numbers 8 and 9 sort as 8 then 9, while two
 * listings of 8 lasting 30 and 7 days sort with the 7-day one first.
 */
package app.pager;

public final class PrettyNumberComparator implements java.util.Comparator {
    public PrettyNumberComparator() {
    }

    @Override
    public final int compare(java.lang.Object obj, java.lang.Object obj2) {
        com.star.cosmo.business.data.PrettyNumberData prettyNumberData = (com.star.cosmo.business.data.PrettyNumberData) obj;
        com.star.cosmo.business.data.PrettyNumberData prettyNumberData2 = (com.star.cosmo.business.data.PrettyNumberData) obj2;
        int noValue = PurchaseListFragment.NO_VALUE;
        // Equal numbers with prices are ordered by their duration in days.
        if (prettyNumberData.getNumber() != prettyNumberData2.getNumber() || prettyNumberData.getPriceItem() == null || prettyNumberData2.getPriceItem() == null) {
            // If the numbers are equal but either price is missing, this returns 0 and the two
            // listings count as equal.
            return kotlin.jvm.internal.Intrinsics.compare(prettyNumberData.getNumber(), prettyNumberData2.getNumber());
        }
        com.star.cosmo.business.data.PriceItem priceItem = prettyNumberData.getPriceItem();
        // The null checks above mean both price items are present here.
        kotlin.jvm.internal.Intrinsics.checkNotNull(priceItem);
        int days = priceItem.getDays();
        com.star.cosmo.business.data.PriceItem priceItem2 = prettyNumberData2.getPriceItem();
        kotlin.jvm.internal.Intrinsics.checkNotNull(priceItem2);
        return kotlin.jvm.internal.Intrinsics.compare(days, priceItem2.getDays());
    }
}
