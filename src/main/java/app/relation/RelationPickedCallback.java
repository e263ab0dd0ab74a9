/*
 * After a relation is picked, asks the activity's main view model to reload two things for the
 * displayed user: its relation data and its user status. The picked string is only null-checked
 * and is not otherwise used.
 */
package app.relation;

import com.star.cosmo.main.ui.MainViewModel;
import com.star.cosmo.main.user.RelationActivity;

import app.ktx.ViewModelExt;
import job.LoadRelationJob;
import job.LoadUserStatusJob;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RelationPickedCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final RelationActivity activity;

    public RelationPickedCallback(RelationActivity relationActivity) {
        super(1);
        this.activity = relationActivity;
    }

    @Override
    public final Unit invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        RelationActivity relationActivity = this.activity;
        MainViewModel model = relationActivity.getMainViewModel();
        int userId = relationActivity.getUserData().getUserId();
        // Each job is launched separately on the view model, so the two reloads run independently
        // and may finish in either order.
        ViewModelExt.launch(model, new LoadRelationJob(model, userId, null));
        MainViewModel model2 = relationActivity.getMainViewModel();
        int userId2 = relationActivity.getUserData().getUserId();
        ViewModelExt.launch(model2, new LoadUserStatusJob(model2, userId2, null));
        return Unit.INSTANCE;
    }
}
