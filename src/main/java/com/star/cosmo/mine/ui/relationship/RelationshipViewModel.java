package com.star.cosmo.mine.ui.relationship;

import viewmodel.BaseViewModel;
import app.relationship.DecorationPreviewRunnable;

/**
 * View model of the relationship screens.
 */
public final class RelationshipViewModel extends BaseViewModel {
    public final DecorationPreviewRunnable repository;

    public RelationshipViewModel(DecorationPreviewRunnable repository) {
        this.repository = repository;
    }
}
