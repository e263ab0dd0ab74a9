package app.decoration;

import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import cn.symx.yuelv.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.CosmoSVGAImageView;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.view.ImageLoader;
import com.star.cosmo.mine.ui.decoration.DecorationActivity;

import databinding.ActivityDecorationBinding;
import user.manager.UserManager;
import util.ViewUtils;

/**
 * Shows the preview views that match the selected decoration tab.
 */
public final class DecorationPageListener extends ViewPager2.OnPageChangeCallback {
    public final DecorationActivity activity;

    public DecorationPageListener(DecorationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        DecorationActivity activity = this.activity;
        // Every call first hides all preview views. That way only the views for the new position
        // remain visible.
        ShapeableImageView shapeableImageView = DecorationActivity.bindingOf(activity).ivAvatar;
        gm.m_2.e(shapeableImageView, "mBinding.ivAvatar");
        ViewUtils.setVisible(shapeableImageView, false);

        // Hide the SVGA image
        CosmoSVGAImageView cosmoSVGAImageView = ((ActivityDecorationBinding) activity.getMBinding()).image;
        gm.m_2.e(cosmoSVGAImageView, "mBinding.image");
        ViewUtils.setVisible(cosmoSVGAImageView, false);
        ((ActivityDecorationBinding) activity.getMBinding()).image.d();

        // Clear the frame image
        ShapeableImageView shapeableImageView2 = ((ActivityDecorationBinding) activity.getMBinding()).ivFrame;
        gm.m_2.e(shapeableImageView2, "mBinding.ivFrame");
        // Loads the transparent color into the frame. The frame from an earlier tab does not
        // reappear when position 0 shows it again.
        Integer placeholderColor = R.color.home_transparent;
        i2.g_2 imageDisposable = i2.a_2.e(shapeableImageView2.getContext());
        s2.g_2.a_2 imageRequestBuilder = new s2.g_2.a_2(shapeableImageView2.getContext());
        imageRequestBuilder.c = placeholderColor;
        imageRequestBuilder.d(shapeableImageView2);
        imageDisposable.c(imageRequestBuilder.a());

        // Hide the bubble and frame images
        ImageView imageView = ((ActivityDecorationBinding) activity.getMBinding()).ivBubble;
        gm.m_2.e(imageView, "mBinding.ivBubble");
        ViewUtils.setVisible(imageView, false);
        ShapeableImageView shapeableImageView3 = ((ActivityDecorationBinding) activity.getMBinding()).ivFrame;
        gm.m_2.e(shapeableImageView3, "mBinding.ivFrame");
        ViewUtils.setVisible(shapeableImageView3, false);

        // Show the avatar and frame images and load the user's avatar if known
        if (position == 0) {
            ShapeableImageView shapeableImageView4 = ((ActivityDecorationBinding) activity.getMBinding()).ivAvatar;
            gm.m_2.e(shapeableImageView4, "mBinding.ivAvatar");
            ViewUtils.setVisible(shapeableImageView4, true);
            ShapeableImageView shapeableImageView5 = ((ActivityDecorationBinding) activity.getMBinding()).ivFrame;
            gm.m_2.e(shapeableImageView5, "mBinding.ivFrame");
            ViewUtils.setVisible(shapeableImageView5, true);

            LoginUserInfoBean loginUserInfo = UserManager.INSTANCE.getInstance().getLoginUserInfo();
            Object userInfo = null;
            // With no logged-in user info, no avatar load is started, and the view keeps its
            // current image.
            if (loginUserInfo != null) {
                userInfo = loginUserInfo.getUserInfo();
            }
            UserInfoBean userInfoBean = (UserInfoBean) userInfo;
            if (userInfoBean != null) {
                ShapeableImageView shapeableImageView6 = ((ActivityDecorationBinding) activity.getMBinding()).ivAvatar;
                gm.m_2.e(shapeableImageView6, "mBinding.ivAvatar");
                String avatar = userInfoBean.getAvatar();
                i2.g_2 imageDisposable2 = i2.a_2.e(shapeableImageView6.getContext());
                s2.g_2.a_2 builder = new s2.g_2.a_2(shapeableImageView6.getContext());
                builder.c = avatar;
                ImageLoader.load(builder, shapeableImageView6, imageDisposable2);
            }
        }

        // Show the SVGA image
        if (position == 1) {
            CosmoSVGAImageView cosmoSVGAImageView2 = ((ActivityDecorationBinding) activity.getMBinding()).image;
            gm.m_2.e(cosmoSVGAImageView2, "mBinding.image");
            ViewUtils.setVisible(cosmoSVGAImageView2, true);
        }

        // Show the bubble image
        if (position == 2) {
            ImageView imageView2 = ((ActivityDecorationBinding) activity.getMBinding()).ivBubble;
            gm.m_2.e(imageView2, "mBinding.ivBubble");
            ViewUtils.setVisible(imageView2, true);
        }

        // Show the SVGA image
        if (position == 3) {
            CosmoSVGAImageView cosmoSVGAImageView3 = ((ActivityDecorationBinding) activity.getMBinding()).image;
            gm.m_2.e(cosmoSVGAImageView3, "mBinding.image");
            ViewUtils.setVisible(cosmoSVGAImageView3, true);
        }

        // Show both the avatar and SVGA images
        if (position == 4) {
            ShapeableImageView shapeableImageView7 = ((ActivityDecorationBinding) activity.getMBinding()).ivAvatar;
            gm.m_2.e(shapeableImageView7, "mBinding.ivAvatar");
            ViewUtils.setVisible(shapeableImageView7, true);

            CosmoSVGAImageView cosmoSVGAImageView4 = ((ActivityDecorationBinding) activity.getMBinding()).image;
            gm.m_2.e(cosmoSVGAImageView4, "mBinding.image");
            ViewUtils.setVisible(cosmoSVGAImageView4, true);
        }
    }
}
