/*
 * Resets the decoration preview each time a ViewPager2 page is selected, then shows only the
 * preview views that belong to the selected page. Each call first hides the avatar, the SVGA
 * image, the bubble and the frame, stops the SVGA animation and sends the frame a Coil request for
 * a transparent color resource. One position branch from 0 to 4 then makes some of those views
 * visible again. Every view is reached through the held activity's binding, so that binding must
 * exist before the first page is selected. A position outside 0 to 4 leaves every preview view
 * hidden.
 */
package app.decoration;

import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import cn.symx.yuelv.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.CosmoSVGAImageView;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import com.star.cosmo.mine.ui.decoration.DecorationActivity;

import binding.ActivityDecorationBinding;
import user.manager.UserManager;
import oe.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DecorationPageListener extends ViewPager2.OnPageChangeCallback {
    /**
     * Owner of the binding whose views are toggled; the listener keeps no other state.
     */
    public final DecorationActivity activity;

    public DecorationPageListener(DecorationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        // Keeps the base callback behaviour before the reset below runs.
        super.onPageSelected(position);
        DecorationActivity activity = this.activity;
        // The reset starts by hiding the avatar, read here through the static binding accessor;
        // the later steps read the same binding through getMBinding.
        ShapeableImageView shapeableImageView = DecorationActivity.getBinding(activity).ivAvatar;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "mBinding.ivAvatar");
        ViewUtils.setVisible(shapeableImageView, false);

        // Hide the SVGA image
        CosmoSVGAImageView cosmoSVGAImageView = ((ActivityDecorationBinding) activity.getMBinding()).image;
        Intrinsics.checkNotNullExpressionValue(cosmoSVGAImageView, "mBinding.image");
        // The SVGA animation is stopped as well as hidden, and no branch below restarts it, so
        // positions 1, 3 and 4 show the view without replaying it here.
        ViewUtils.setVisible(cosmoSVGAImageView, false);
        ((ActivityDecorationBinding) activity.getMBinding()).image.stopAnimation();

        // Clear the frame image
        ShapeableImageView shapeableImageView2 = ((ActivityDecorationBinding) activity.getMBinding()).ivFrame;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView2, "mBinding.ivFrame");
        // The request data is the home_transparent color resource id, and the target is ivFrame,
        // so the frame no longer shows the previous page's decoration image.
        Integer placeholderColor = R.color.home_transparent;
        ImageLoader imageDisposable = Coil.imageLoader(shapeableImageView2.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(shapeableImageView2.getContext());
        imageRequestBuilder.data(placeholderColor);
        imageRequestBuilder.target(shapeableImageView2);
        // Enqueue is asynchronous, so the frame may be updated after this method has returned.
        imageDisposable.enqueue(imageRequestBuilder.build());

        // Hide the bubble and frame images
        ImageView imageView = ((ActivityDecorationBinding) activity.getMBinding()).ivBubble;
        Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.ivBubble");
        ViewUtils.setVisible(imageView, false);
        // The frame is hidden after its image request is queued, and only position 0 makes it
        // visible again.
        ShapeableImageView shapeableImageView3 = ((ActivityDecorationBinding) activity.getMBinding()).ivFrame;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView3, "mBinding.ivFrame");
        ViewUtils.setVisible(shapeableImageView3, false);

        // Show the avatar and frame images and load the user's avatar if known
        if (position == 0) {
            ShapeableImageView shapeableImageView4 = ((ActivityDecorationBinding) activity.getMBinding()).ivAvatar;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView4, "mBinding.ivAvatar");
            ViewUtils.setVisible(shapeableImageView4, true);
            ShapeableImageView shapeableImageView5 = ((ActivityDecorationBinding) activity.getMBinding()).ivFrame;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView5, "mBinding.ivFrame");
            ViewUtils.setVisible(shapeableImageView5, true);

            // The login info or its user info may be null; in either case the avatar load is
            // skipped and the view keeps whatever image it already had.
            LoginUserInfoBean loginUserInfo = UserManager.INSTANCE.getInstance().getLoginUserInfo();
            Object userInfo = null;
            if (loginUserInfo != null) {
                userInfo = loginUserInfo.getUserInfo();
            }
            UserInfoBean userInfoBean = (UserInfoBean) userInfo;
            if (userInfoBean != null) {
                ShapeableImageView shapeableImageView6 = ((ActivityDecorationBinding) activity.getMBinding()).ivAvatar;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView6, "mBinding.ivAvatar");
                String avatar = userInfoBean.getAvatar();
                ImageLoader imageDisposable2 = Coil.imageLoader(shapeableImageView6.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(shapeableImageView6.getContext());
                builder.data(avatar);
                builder.target(shapeableImageView6);
                imageDisposable2.enqueue(builder.build());
            }
        }

        // Show the SVGA image
        if (position == 1) {
            CosmoSVGAImageView cosmoSVGAImageView2 = ((ActivityDecorationBinding) activity.getMBinding()).image;
            Intrinsics.checkNotNullExpressionValue(cosmoSVGAImageView2, "mBinding.image");
            ViewUtils.setVisible(cosmoSVGAImageView2, true);
        }

        // Show the bubble image
        if (position == 2) {
            ImageView imageView2 = ((ActivityDecorationBinding) activity.getMBinding()).ivBubble;
            Intrinsics.checkNotNullExpressionValue(imageView2, "mBinding.ivBubble");
            ViewUtils.setVisible(imageView2, true);
        }

        // Show the SVGA image
        if (position == 3) {
            CosmoSVGAImageView cosmoSVGAImageView3 = ((ActivityDecorationBinding) activity.getMBinding()).image;
            Intrinsics.checkNotNullExpressionValue(cosmoSVGAImageView3, "mBinding.image");
            ViewUtils.setVisible(cosmoSVGAImageView3, true);
        }

        // Show both the avatar and SVGA images
        if (position == 4) {
            ShapeableImageView shapeableImageView7 = ((ActivityDecorationBinding) activity.getMBinding()).ivAvatar;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView7, "mBinding.ivAvatar");
            ViewUtils.setVisible(shapeableImageView7, true);

            CosmoSVGAImageView cosmoSVGAImageView4 = ((ActivityDecorationBinding) activity.getMBinding()).image;
            Intrinsics.checkNotNullExpressionValue(cosmoSVGAImageView4, "mBinding.image");
            ViewUtils.setVisible(cosmoSVGAImageView4, true);
        }
    }
}
