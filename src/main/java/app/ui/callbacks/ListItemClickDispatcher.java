/*
 * Handles taps on child views of list rows for two screens, chosen by the kind code set at
 * construction. Kind 0 serves the black list. A tap on the avatar opens that user's home page. A
 * tap on the remove button shows the loading dialog and starts a removal request on the activity's
 * view model, whose reply goes to a BlacklistRemoveCallback holding the same position. Any other
 * kind serves the comment screen: it turns every image URL in the tapped adapter into viewer
 * items, marks the tapped one as the start, and opens a full-screen image viewer.
 */
package app.ui.callbacks;

import android.view.View;

import cn.symx.yuelv.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.star.cosmo.common.bean.BlackUser;
import com.star.cosmo.common.imageviewer.SimpleViewerCustomizer;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ui.CommonViewModel;
import com.star.cosmo.mine.ui.settings.BlackListActivity;
import com.star.cosmo.square.ui.CommentActivity;

import app.ui.BaseActivity;
import app.ktx.ViewModelExt;
import app.ui.RemoveBackpackJobKt;
import adapter.MomentImageAdapter;
import com.github.iielse.imageviewer.ImageViewerBuilder;
import com.github.iielse.imageviewer.core.ImagePreviewData;
import com.github.iielse.imageviewer.core.ImageTransformer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import router.ARouterNavigator;
import util.VideoUrlKt;
import viewer.ui.ViewerImageLoader;
import viewer.ui.ViewerItem;
import viewer.ui.ViewerListener;
import viewer.ui.ViewerTransformer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListItemClickDispatcher implements OnItemChildClickListener {
    /**
     * 0 selects the black list path; any other value selects the comment image path. The owner
     * must be of the matching activity type, or the cast fails on click.
     */
    public final int kind;
    public final BaseActivity owner;
    
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (this.kind) {
            case 0: {
                BlackListActivity blackListActivity = (BlackListActivity) this.owner;
                Intrinsics.checkNotNullParameter(blackListActivity, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter((Object)view, "view");
                // Taps on other child views of a black list row are ignored.
                if (view.getId() == R.id.avatar) {
                    Object entry = blackListActivity.blacklist.get(position);
                    Intrinsics.checkNotNullExpressionValue(entry, "list[position]");
                    BlackUser item = (BlackUser) entry;
                    // Navigation starts from the black list activity, with the user id passed as
                    // the "extraCommon" int extra.
                    ARouterNavigator.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", item.getUserId()).navigation(blackListActivity);
                } else if (view.getId() == R.id.remove) {
                    // The loading dialog stays up until the removal callback hides it on success
                    // or failure.
                    LoadingViewKt.toggleVisibility(blackListActivity.getLoadingDialog(), true);
                    Object entry = blackListActivity.blacklist.get(position);
                    Intrinsics.checkNotNullExpressionValue(entry, "list[position]");
                    BlackUser item = (BlackUser) entry;
                    CommonViewModel viewModel = (CommonViewModel) blackListActivity.viewModelDelegate.getValue();
                    int userId = item.getUserId();
                    // The position is captured now so the callback removes the same adapter row
                    // when the reply arrives.
                    BlacklistRemoveCallback callback = new BlacklistRemoveCallback(blackListActivity, position);
                    // The lambda hands the user id, the callback and the continuation to the
                    // removal job, which runs through the view model's launch helper.
                    ViewModelExt.launch(viewModel, (scope, continuation) -> RemoveBackpackJobKt.removeBackpackJob(viewModel, userId, callback, continuation));
                }
                break;
            }
            default: {
                CommentActivity commentActivity = (CommentActivity) this.owner;
                Intrinsics.checkNotNullParameter(commentActivity, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter((Object)view, "view");
                // The adapter must be a MomentImageAdapter whose items are image URL strings.
                BaseQuickAdapter imageAdapter = (MomentImageAdapter) adapter;
                String normalized = (String) imageAdapter.getItem(position);
                List items = imageAdapter.getData();
                // The capacity matches the image count, since exactly one viewer item is added per
                // URL.
                ArrayList viewerItems = new ArrayList(items.size());
                int index = 0;
                Iterator iterator = items.iterator();
                ViewerItem selected = null;
                // Build viewer items for all images and remember the clicked one.
                while (iterator.hasNext()) {
                    int nextIndex = index + 1;
                    // Guards against the int index wrapping negative after Integer.MAX_VALUE
                    // items.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    String url = (String) iterator.next();
                    // The URL's hash serves as the item id, and the item is flagged as a video
                    // when isVideoUrl says so.
                    ViewerItem viewerItem = new ViewerItem(url.hashCode(), url, VideoUrlKt.isVideoUrl(url));
                    viewerItems.add(viewerItem);
                    // The item at the clicked position becomes the selected item, even when
                    // its URL appears more than once.
                    if (index == position) {
                        selected = viewerItem;
                    }
                    index = nextIndex;
                }
                // Throws NullPointerException if the clicked position matches no item.
                Intrinsics.checkNotNull(selected);
                ImageTransformer simpleTransformer = new ViewerTransformer();
                Intrinsics.checkNotNullParameter(simpleTransformer, "simpleTransformer");
                // The preview data holds the starting item and the full list in adapter order, so
                // the item at the tapped position starts the viewer.
                ImagePreviewData previewData = new ImagePreviewData(selected, (List<ViewerItem>) viewerItems);
                ViewerImageLoader options = new ViewerImageLoader();
                // The builder takes the comment activity, the image loader, the preview data and
                // the transformer; the listener is attached before the shared customization is
                // applied.
                ImageViewerBuilder builder = new ImageViewerBuilder(commentActivity, options, previewData, simpleTransformer);
                builder.listener = new ViewerListener();
                new SimpleViewerCustomizer().customize(commentActivity, builder);
                // show is called last, after the listener and the customization are in place.
                builder.show();
                break;
            }
        }
    }
    
    public ListItemClickDispatcher(BaseActivity owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }
}
