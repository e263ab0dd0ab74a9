package app.relation;

import android.view.View;

import router.ARouterNavigator;

/**
 * Opens the profile page of userId, passed as the "extraCommon" extra and fixed at construction.
 */
public final class PersonalHomeClickListener implements View.OnClickListener {
    public final int userId;

    public PersonalHomeClickListener(int userId) {
        this.userId = userId;
    }

    @Override
    public final void onClick(View view) {
        // Reading the static field makes sure the fragment class is initialized
        int staticInit = PersonalInfoFragment.STATIC_INIT;
        ARouterNavigator.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", this.userId).navigation();
    }
}
