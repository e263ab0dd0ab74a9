package com.star.cosmo.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The collapsing toolbar of the personal page and the pretty-number mall; tells its listener when
 * the scrim (the collapsed toolbar's background) appears or disappears.
 */
public class XCollapsingToolbarLayout extends CollapsingToolbarLayout {
    public interface OnScrimsChangeListener {
        void onScrimsStateChange(boolean shown);
    }

    private OnScrimsChangeListener onScrimsChangeListener;
    private boolean scrimsShown;

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrimsChangeListener(OnScrimsChangeListener listener) {
        onScrimsChangeListener = listener;
    }

    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        if (scrimsShown != shown) {
            scrimsShown = shown;
            if (onScrimsChangeListener != null) onScrimsChangeListener.onScrimsStateChange(shown);
        }
        super.setScrimsShown(shown, animate);
    }
}
