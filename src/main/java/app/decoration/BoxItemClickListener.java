/*
 * Handles a tap on a box entry in MyGiftFragment by opening a BoxDescDialog for that box. The
 * dialog's click action is wired back to the same fragment through BoxConfigClickAction.
 */
package app.decoration;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.star.cosmo.mine.bean.ConfigsByCategoryBean;
import com.star.cosmo.mine.ui.decoration.BoxDescDialog;

public final class BoxItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final MyGiftFragment fragment;
    public final FragmentActivity activity;

    public BoxItemClickListener(MyGiftFragment giftFragment, FragmentActivity fragmentActivity) {
        this.fragment = giftFragment;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MyGiftFragment myGiftFragment = this.fragment;
        FragmentActivity fragmentActivity = this.activity;
        // Looks up the entry in the fragment's boxAdapter rather than in the adapter argument; the
        // cast expects each entry to be a BoxConfig.
        ConfigsByCategoryBean.BoxConfig boxConfig = (ConfigsByCategoryBean.BoxConfig) myGiftFragment.boxAdapter.getData().get(position);
        BoxDescDialog boxDescDialog = new BoxDescDialog(boxConfig);
        boxDescDialog.clickAction = new BoxConfigClickAction(myGiftFragment);
        // Shown on the host activity's fragment manager, using the dialog's own tag.
        boxDescDialog.show(fragmentActivity.getSupportFragmentManager(), boxDescDialog.getTag());
    }
}
