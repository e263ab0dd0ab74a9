/*
 * Serves two roles over one untyped host. As a refresh listener it treats the host as
 * MyGuildActivity and reloads it from the first page. As a tab strategy it treats the host as
 * QuickMultipleEntity and labels each tab with the name of the category at that position. A host
 * of the other type makes the cast fail with ClassCastException.
 */
package app.home.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.home.bean.RoomCategoryBeanItem;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;

public final class GuildTabListener implements TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener {
    public final Object host;

    public GuildTabListener(Object host) {
        this.host = host;
    }

    @Override
    public final void onRefresh() {
        MyGuildActivity parent = (MyGuildActivity) host;
        // The page must be reset before reload so that the reload starts from page 1 rather than
        // appending to the current page.
        parent.page = 1;
        parent.reload();
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        QuickMultipleEntity entity = (QuickMultipleEntity) host;
        tab.setText(((RoomCategoryBeanItem) entity.getTabList().get(position)).getName());
    }
}
