package roomdialog;

import com.star.cosmo.room.bean.RoomSettingBean;

import app.room.ui2.CreatePartyCategoryAdapter;

/**
 * What the party category chips report to: the category last picked.
 */
public final class CategoryListener implements CreatePartyCategoryAdapter.OnCategorySelectListener {
    public RoomSettingBean.RoomSetting.Category selected;

    @Override
    public void onCategorySelected(RoomSettingBean.RoomSetting.Category category) {
        selected = category;
    }
}
