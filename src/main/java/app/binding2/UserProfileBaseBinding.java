/*
 * Abstract binding base for a profile layout that holds eighteen typed view references, including
 * labels, an avatar, icons, a gift wall list, an SVGA animation view and several text buttons.
 * Every field is final and assigned once in the constructor, in parameter order. Zero observed
 * fields are passed to ViewDataBinding, so the base watches nothing for changes. Subclasses supply
 * the views in the order the parameters are declared.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.common.view.GenderLevelLabel;
import com.star.cosmo.common.view.PrettyNumLabel;

public abstract class UserProfileBaseBinding extends ViewDataBinding {

    /**
     * These references are public final, so callers read them directly but cannot replace them
     * after construction.
     */
    public final GenderLevelLabel genderLabel;
    public final ShapeableImageView avatar;
    public final ImageView closeIcon, moreIcon;
    public final TextView lightOn;
    public final LinearLayout relationLayout;
    public final PrettyNumLabel prettyNumLabel;
    public final RecyclerView giftWallList;
    public final SVGAImageView svgaView;
    /**
     * Eight text views are declared in one line; the constructor fills them from the eight
     * TextView parameters that follow svgaView, in the same order.
     */
    public final TextView atSomeoneButton, chatButton, followButton, goPersonalButton, guildNameText, nameText, name2Text, sendGiftButton;
    public final View guildNameView;

    public UserProfileBaseBinding(
            Object bindingComponent, View root, GenderLevelLabel genderLabel, ShapeableImageView avatar,
            ImageView closeIcon, ImageView moreIcon, TextView lightOn, LinearLayout relationLayout,
            PrettyNumLabel prettyNumLabel, RecyclerView giftWallList, SVGAImageView svgaView,
            TextView atSomeoneButton, TextView chatButton, TextView followButton, TextView goPersonalButton,
            TextView guildNameText, TextView nameText, TextView name2Text, TextView sendGiftButton,
            View guildNameView) {
        // 0 observed fields means ViewDataBinding keeps no field listeners for this binding.
        super(bindingComponent, root, 0);
        this.genderLabel = genderLabel;
        this.avatar = avatar;
        this.closeIcon = closeIcon;
        this.moreIcon = moreIcon;
        this.lightOn = lightOn;
        this.relationLayout = relationLayout;
        this.prettyNumLabel = prettyNumLabel;
        this.giftWallList = giftWallList;
        this.svgaView = svgaView;
        this.atSomeoneButton = atSomeoneButton;
        this.chatButton = chatButton;
        this.followButton = followButton;
        this.goPersonalButton = goPersonalButton;
        this.guildNameText = guildNameText;
        this.nameText = nameText;
        this.name2Text = name2Text;
        this.sendGiftButton = sendGiftButton;
        this.guildNameView = guildNameView;
    }
}
