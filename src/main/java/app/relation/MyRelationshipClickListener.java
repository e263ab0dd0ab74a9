package app.relation;

import android.view.View;

import router.ARouterNavigator;

/**
 * Opens MyRelationshipActivity with no extras.
 */
public final class MyRelationshipClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Reading the static field makes sure the fragment class is initialized
        int staticInit = PersonalInfoFragment.STATIC_INIT;
        ARouterNavigator.getInstance().build("/module_main/MyRelationshipActivity").navigation();
    }
}
