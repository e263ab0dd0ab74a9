// Stand-in for the app's CosmoSVGAImageView from its SVGAPlayer fork (com.opensource.svgaplayer,
// not served here; see README "Stand-ins"): an image view that plays no animation; stopping it
// clears what it shows.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;


public class CosmoSVGAImageView extends SVGAImageView {
    public CosmoSVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void stopAnimation() {
        setImageDrawable(null);
    }
}
