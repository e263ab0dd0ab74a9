package com.star.cosmo.common.view.svga;

import com.star.cosmo.common.bean.GoodsItem;

import java.util.List;

/**
 * The answers of the app's SVGA loads (the avatar frame of a profile: AvatarFrameCallback). No line of the first
 * commit starts a load.
 */
public final class SvgaLoader {
    /** Whether the load succeeded, and the user's goods it read (the frame is the goods of type 8). */
    public static final class SvgaLoadResult {
        public final boolean loaded;
        public final List<GoodsItem> goodsItems;

        public SvgaLoadResult(boolean loaded, List<GoodsItem> goodsItems) {
            this.loaded = loaded;
            this.goodsItems = goodsItems;
        }
    }
}
