/*
 * Handles the result of a cover image upload for a CoverFragment. On success it stores the
 * returned access URL in the fragment's coverUrl, has Coil load that URL into the cover ImageView
 * with rounded corners, and turns the loading view off. On failure it only turns the loading view
 * off and leaves coverUrl unchanged.
 */
package app.feature.home;

import android.widget.ImageView;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.LoadingWeakReference;

import kotlin.jvm.internal.Intrinsics;

import coil.Coil;
import coil.ImageLoader;

import app.cos.upload.UploadListener;

import app.binding2.CoverBinding;

import coil.request.ImageRequest;

import coil.transform.RoundedCornersTransformation;

import com.blankj.utilcode.util.SizeUtils;

public final class CoverImageLoadCallback implements UploadListener {
    public final CoverFragment host;

    public CoverImageLoadCallback(CoverFragment host) {
        this.host = host;
    }

    @Override
    public final void onSuccess(String originPath, String accessUrl) {
        Intrinsics.checkNotNullParameter(originPath, "originPath");
        Intrinsics.checkNotNullParameter(accessUrl, "accessUrl");
        CoverFragment coverFragment = this.host;
        // coverUrl is written before the binding check, so it holds the new URL even when the
        // binding is not yet set and the method throws.
        coverFragment.coverUrl = accessUrl;
        CoverBinding fragmentCoverBinding = coverFragment.binding;
        if (fragmentCoverBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView iv = fragmentCoverBinding.ivCover;
        Intrinsics.checkNotNullExpressionValue(iv, "binding.ivCover");
        ImageLoader imageLoader = Coil.imageLoader(iv.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(iv.getContext());
        builder.data(accessUrl);
        builder.target(iv);
        // 四个角使用相同的圆角半径
        float radius;
        // dp2px converts by screen density, so at density 3.0, 16 dp gives a radius of 48 px for
        // each corner.
        builder.transformations(new RoundedCornersTransformation(radius = SizeUtils.dp2px(16.0F), radius, radius, radius));
        // enqueue only schedules the request, so the loading view below is switched off without
        // waiting for the image to be drawn.
        imageLoader.enqueue(builder.build());
        LoadingViewKt.toggleVisibility((LoadingWeakReference) coverFragment.loadingView.getValue(), false);
    }

    @Override
    public final void onFailure(String originPath, Throwable throwable) {
        Intrinsics.checkNotNullParameter(originPath, "originPath");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        LoadingViewKt.toggleVisibility((LoadingWeakReference) this.host.loadingView.getValue(), false);
    }
}
