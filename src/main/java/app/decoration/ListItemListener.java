/*
 * Shared listener in which the type number, set at construction, decides both what the held object
 * is and what a click does. Type 0 treats the object as a MyGiftFragment and, for a tap on the buy
 * panel, reads the gift at that position. Any other type treats it as a PublishPosterActivity and
 * opens the tapped local image in an image viewer. onRefresh does not look at the type; it treats
 * the object as a PagedListFragment and restarts its list from page 1.
 */
package app.decoration;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.list.PagedListFragment;
import adapter.LocalImage;
import viewer.ui.ViewerImageLoader;
import viewer.ui.ViewerItem;
import viewer.ui.ViewerListener;
import viewer.ui.ViewerTransformer;

import cn.symx.yuelv.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.github.iielse.imageviewer.ImageViewerBuilder;
import com.github.iielse.imageviewer.core.ImagePreviewData;
import com.star.cosmo.common.imageviewer.SimpleViewerCustomizer;
import com.star.cosmo.mine.bean.GiftListBean;
import com.star.cosmo.square.ui.PublishPosterActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemListener implements OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final int type;
    /**
     * Its real class depends on type; a mismatched pairing fails with ClassCastException on the
     * first callback.
     */
    public final Object context;

    public ListItemListener(Object obj, int i) {
        this.type = i;
        this.context = obj;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int i2 = this.type;
        Object obj = this.context;
        switch (i2) {
            case 0: {
                MyGiftFragment fragment = (MyGiftFragment) obj;
                MyGiftFragment.Companion companion = MyGiftFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                if (view.getId() == R.id.buyPanel) {
                    // Reads from the fragment's own adapter data, not from the adapter passed in;
                    // position must lie within that list, or get throws IndexOutOfBoundsException.
                    Object item = fragment.giftAdapter.getData().get(position);
                    Intrinsics.checkNotNullExpressionValue(item, "list[position]");
                    GiftListBean.Gift gift = (GiftListBean.Gift) item;
                }
                return;
            }
            default: {
                PublishPosterActivity activity = (PublishPosterActivity) obj;
                int marker = PublishPosterActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                BaseQuickAdapter imagesAdapter = activity.localImagesAdapter;
                // The lateinit adapter must be set before any tap; otherwise this throws
                // UninitializedPropertyAccessException.
                if (imagesAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
                    throw null;
                }
                LocalImage image = (LocalImage) imagesAdapter.getItem(position);
                Intrinsics.checkNotNullParameter(image, "sourceData");
                // Opens the picked local image in the image viewer.
                ViewerItem previewImage = new ViewerItem(image.index, "file://" + image.path, image.isVideo);
                ImagePreviewData dataProvider = new ImagePreviewData(previewImage, CollectionsKt.listOf(previewImage));
                ViewerImageLoader loader = new ViewerImageLoader();
                ViewerTransformer transformer = new ViewerTransformer();
                ImageViewerBuilder builder = new ImageViewerBuilder(activity, loader, dataProvider, transformer);
                builder.listener = new ViewerListener();
                new SimpleViewerCustomizer().customize(activity, builder);
                builder.show();
                return;
            }
        }
    }

    @Override
    public final void onRefresh() {
        PagedListFragment fragment = (PagedListFragment) this.context;
        int marker = PagedListFragment.INIT_MARKER;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The page is reset on the fragment itself, so later page loads count on from 1.
        fragment.page = 1;
        fragment.getViewModel().load(fragment.getQueryId(), fragment.page, 2);
    }
}
