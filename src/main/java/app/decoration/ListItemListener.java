package app.decoration;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.list.PagedListFragment;
import app.media.LocalImage;
import app.preview.PreviewCallback;
import app.preview.PreviewImage;
import app.preview.PreviewLoader;
import app.preview.PreviewTransformer;

import cn.symx.yuelv.R;

import com.star.cosmo.common.imageviewer.SimpleViewerCustomizer;
import com.star.cosmo.mine.bean.GiftListBean;
import com.star.cosmo.square.ui.PublishPosterActivity;

/**
 * Shared by several screens. Type 0 handles MyGiftFragment item clicks, any other type previews an
 * image in PublishPosterActivity. onRefresh always expects a PagedListFragment.
 */
public final class ListItemListener implements d6.b_2, SwipeRefreshLayout.OnRefreshListener {
    public final int type;
    public final Object context;

    /**
     * The context object must have the class matching the type, otherwise the handler casts throw
     * ClassCastException.
     */
    public ListItemListener(Object obj, int i) {
        this.type = i;
        this.context = obj;
    }

    @Override
    public final void b(x5.j_2 adapter, View view, int position) {
        int i2 = this.type;
        Object obj = this.context;
        switch (i2) {
            case 0: {
                MyGiftFragment fragment = (MyGiftFragment) obj;
                MyGiftFragment.Companion companion = MyGiftFragment.companion;
                gm.m_2.f(fragment, "this$0");
                gm.m_2.f(adapter, "adapter");
                gm.m_2.f(view, "view");
                // Only buy-panel taps look up the gift, and position must be inside fragment.list.
                if (view.getId() == R.id.buyPanel) {
                    Object item = fragment.list.get(position);
                    gm.m_2.e(item, "list[position]");
                    GiftListBean.Gift gift = (GiftListBean.Gift) item;
                }
                return;
            }
            default: {
                PublishPosterActivity activity = (PublishPosterActivity) obj;
                int marker = PublishPosterActivity.INIT_MARKER;
                gm.m_2.f(activity, "this$0");
                gm.m_2.f(adapter, "adapter");
                gm.m_2.f(view, "view");
                x5.j_2 imagesAdapter = activity.localImagesAdapter;
                // An adapter that was never set ends in an exception.
                if (imagesAdapter == null) {
                    gm.m_2.m("localImagesAdapter");
                    throw null;
                }
                LocalImage image = (LocalImage) imagesAdapter.getItem(position);
                gm.m_2.f(image, "sourceData");
                // Opens the picked local image in the image viewer.
                PreviewImage previewImage = new PreviewImage(image.id, "file://" + image.path, image.type);
                i7.l_2 dataProvider = new i7.l_2(previewImage, ka.a_2.i(previewImage));
                PreviewLoader loader = new PreviewLoader();
                PreviewTransformer transformer = new PreviewTransformer();
                g7.e_2 builder = new g7.e_2(activity, loader, dataProvider, transformer);
                builder.g = new PreviewCallback();
                new SimpleViewerCustomizer().customize(activity, builder);
                builder.a();
                return;
            }
        }
    }

    @Override
    public final void onRefresh() {
        PagedListFragment fragment = (PagedListFragment) this.context;
        int marker = PagedListFragment.INIT_MARKER;
        gm.m_2.f(fragment, "this$0");
        // Refresh restarts paging: page goes back to 1 before the first page is loaded again.
        fragment.page = 1;
        fragment.getViewModel().load(fragment.getQueryId(), fragment.page, 2);
    }
}
