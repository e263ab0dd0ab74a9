/*
 * Click handler whose behaviour is chosen by an integer type fixed at construction, with the
 * target cast to the class that type expects. Type 0 and every type other than 1 close a screen by
 * calling onBackPressed on an activity; type 1 opens a user's home page from a guardian entry. A
 * type and target that do not match fail with a ClassCastException at click time.
 */
package app.pager;

public final class NavigationClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final java.lang.Object target;

    public NavigationClickListener(java.lang.Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        int type = this.type;
        java.lang.Object target = this.target;
        switch (type) {
            case 0:
                com.star.cosmo.business.ui.bn.BeautifulNumberActivity beautifulNumberActivity = (com.star.cosmo.business.ui.bn.BeautifulNumberActivity) target;
                int activityNoValue = com.star.cosmo.business.ui.bn.BeautifulNumberActivity.NO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beautifulNumberActivity, "this$0");
                beautifulNumberActivity.onBackPressed();
                break;
            case 1:
                com.star.cosmo.room.bean.GuardianBean.GuardianBeanItem guardianBeanItem = (com.star.cosmo.room.bean.GuardianBean.GuardianBeanItem) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(guardianBeanItem, "$item");
                // A receiver user id of 0 stands for an anonymous user: no page is opened and a
                // fixed toast is shown instead.
                if (guardianBeanItem.getReceiver_user_info().getUser_id() != 0) {
                    // The non-zero id is passed to the route under the extraCommon key.
                    router.ARouterNavigator.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", guardianBeanItem.getReceiver_user_info().getUser_id()).navigation();
                    break;
                } else {
                    toast.ToastUtil.show("神秘人");
                    break;
                }
            // Every type other than 0 and 1 lands here, so the target must then be a
            // PublishPosterActivity.
            default:
                com.star.cosmo.square.ui.PublishPosterActivity publishPosterActivity = (com.star.cosmo.square.ui.PublishPosterActivity) target;
                int posterNoValue = com.star.cosmo.square.ui.PublishPosterActivity.NO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(publishPosterActivity, "this$0");
                publishPosterActivity.onBackPressed();
                break;
        }
    }
}
