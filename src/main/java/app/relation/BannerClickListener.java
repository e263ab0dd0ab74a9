/*
 * Opens the image viewer when a profile album banner is tapped. It rebuilds the list of picture
 * URLs from the user's albums on every click, in album order. It passes the tapped position so the
 * viewer starts on that picture, together with the transformer captured at construction.
 */
package app.relation;

import com.star.cosmo.common.bean.Album;
import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.youth.banner.listener.OnBannerListener;

import kotlin.jvm.internal.Intrinsics;
import viewer.ui.ViewerTransformer;
import viewer.ui.ViewerUtils;

import java.util.ArrayList;

public final class BannerClickListener implements OnBannerListener {
    public final UserCenterData userCenterData;
    public final PersonalHomePageActivity activity;
    public final ViewerTransformer clearableTransformer;

    public BannerClickListener(UserCenterData userCenterData, PersonalHomePageActivity activity, ViewerTransformer clearableTransformer) {
        this.userCenterData = userCenterData;
        this.activity = activity;
        this.clearableTransformer = clearableTransformer;
    }

    @Override
    public final void OnBannerClick(Object obj, int position) {
        // Reading the static field makes sure the activity class is initialized
        int staticInit = PersonalHomePageActivity.STATIC_INIT;
        UserCenterData userCenterData = this.userCenterData;
        Intrinsics.checkNotNullParameter(userCenterData, "$userCenterData");
        PersonalHomePageActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ViewerTransformer clearableTransformer = this.clearableTransformer;
        Intrinsics.checkNotNullParameter(clearableTransformer, "$clearableTransformer");
        // The list is sized to the album count and filled in album order, so the banner position
        // maps straight to an index; for example, tapping the third banner (position 2) opens the
        // third album's picture.
        ArrayList arrayList = new ArrayList(userCenterData.getAlbums().size());
        for (Album album : userCenterData.getAlbums()) {
            arrayList.add(album.getPic());
        }
        ViewerUtils.showImageViewer(activity, arrayList, position, clearableTransformer);
    }
}
