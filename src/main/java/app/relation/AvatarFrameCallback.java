/*
 * Handles the result of an SVGA load for the personal home page. When the load succeeded, it scans
 * the returned goods for the first avatar-frame entry. It then logs the user id with that entry's
 * animation URL and shows the entry's icon on the profile header's level label. A failed load does
 * nothing, and every call returns Unit.
 */
package app.relation;

import android.util.Log;

import com.star.cosmo.common.bean.GoodsItem;
import com.star.cosmo.common.view.svga.SvgaLoader;
import com.star.cosmo.main.user.PersonalHomePageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.binding.ProfileHeaderBinding;

import java.util.Iterator;

public final class AvatarFrameCallback extends Lambda<Unit> implements Function1<SvgaLoader.SvgaLoadResult, Unit> {
    public final PersonalHomePageActivity activity;

    public AvatarFrameCallback(PersonalHomePageActivity personalHomePageActivity) {
        super(1);
        this.activity = personalHomePageActivity;
    }

    @Override
    public final Unit invoke(SvgaLoader.SvgaLoadResult svgaLoadResult) {
        GoodsItem goodsItem;
        Intrinsics.checkNotNullParameter(svgaLoadResult, "it");
        if (svgaLoadResult.loaded) {
            // The scan stops at the first match, so later items of the same type are ignored; if
            // nothing matches, goodsItem ends as null.
            Iterator<GoodsItem> it = svgaLoadResult.goodsItems.iterator();
            // Look for the first item of goods type 8 (avatar frame)
            while (true) {
                if (!it.hasNext()) {
                    goodsItem = null;
                    break;
                }
                goodsItem = it.next();
                if (goodsItem.getGoodsType() == 8) {
                    break;
                }
            }
            GoodsItem goodsItem2 = goodsItem;
            Log.i(this.activity.getClass().getName(), "hit network " + this.activity.getUserId() + " avatar frame " + (goodsItem2 != null ? goodsItem2.getAnimationUrl() : null));
            // With no match only the log line runs, logging null for the URL, and the label keeps
            // whatever it showed before.
            if (goodsItem2 != null) {
                ((ProfileHeaderBinding) this.activity.getBinding()).levelLabel.setCustomLab(goodsItem2.getGoodsIcon());
            }
        }
        return Unit.INSTANCE;
    }
}
