/*
 * Opens ChooseRelationDialog for the user shown in RelationActivity, passing that user's id and
 * avatar along with a RelationPickedCallback bound to the activity.
 */
package app.relation;

import adapter.RelationItemView;

import com.star.cosmo.main.user.RelationActivity;

public final class RelationClickListener implements RelationItemView.ClickCallback {
    public final RelationActivity activity;

    public RelationClickListener(RelationActivity relationActivity) {
        this.activity = relationActivity;
    }

    @Override
    public final void onClick() {
        RelationActivity relationActivity = this.activity;
        ChooseRelationDialog chooseRelationDialog = new ChooseRelationDialog(relationActivity.getUserData().getUserId(), relationActivity.getUserData().getAvatar(), new RelationPickedCallback(relationActivity));
        // The dialog's own tag is used as the fragment tag, and it is null before the dialog has
        // been shown.
        chooseRelationDialog.show(relationActivity.getSupportFragmentManager(), chooseRelationDialog.getTag());
    }
}
