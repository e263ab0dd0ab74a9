/*
 * Holds one screen layout's views, each passed in already found, and returns the FrameLayout root
 * through getRoot. Nothing here looks up views or inflates a layout, so whoever calls the
 * constructor decides which view fills each field.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.CosmoSVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** Views of mine_activity_decaration (DecorationActivity, MyBackpackActivity). */
public final class ActivityDecorationBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * One of two animation players in the layout: image comes from the SVGA player library, and
     * vapView (an AnimView) comes from the VAP player library.
     */
    public final CosmoSVGAImageView image;
    public final FrameLayout imagePanel;
    public final ShapeableImageView ivAvatar;
    public final ImageView ivBubble;
    public final ShapeableImageView ivFrame;
    public final MagicIndicator magicIndicator;
    public final ImageView more;
    public final View space;
    public final TextView title;
    public final Toolbar toolbar;
    public final AnimView vapView;
    public final ViewPager2 viewPager;

    /**
     * Nothing is checked for null; each field keeps exactly the object passed in.
     */
    public ActivityDecorationBinding(FrameLayout rootView, CosmoSVGAImageView image, FrameLayout imagePanel,
                                     ShapeableImageView ivAvatar, ImageView ivBubble, ShapeableImageView ivFrame,
                                     MagicIndicator magicIndicator, ImageView more, View space, TextView title,
                                     Toolbar toolbar, AnimView vapView, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.image = image;
        this.imagePanel = imagePanel;
        this.ivAvatar = ivAvatar;
        this.ivBubble = ivBubble;
        this.ivFrame = ivFrame;
        this.magicIndicator = magicIndicator;
        this.more = more;
        this.space = space;
        this.title = title;
        this.toolbar = toolbar;
        this.vapView = vapView;
        this.viewPager = viewPager;
    }

    /**
     * Returns the same object that was passed as rootView, so the root under the ViewBinding
     * contract is that FrameLayout.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
