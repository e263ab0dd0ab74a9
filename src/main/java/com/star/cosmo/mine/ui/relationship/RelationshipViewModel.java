package com.star.cosmo.mine.ui.relationship;

import androidx.lifecycle.MutableLiveData;

import com.star.cosmo.mine.bean.VisitorData;

import java.util.ArrayList;

import viewmodel.BaseViewModel;
import app.relationship.DecorationPreviewRunnable;

/**
 * View model of the relationship screens.
 */
public final class RelationshipViewModel extends BaseViewModel {
    public final DecorationPreviewRunnable repository;
    /** A loaded page of the visitors list. */
    public final MutableLiveData<ArrayList<VisitorData>> visitorListData = new MutableLiveData<>();
    /** The message of a failed load. */
    public final MutableLiveData<String> errorData = new MutableLiveData<>();

    public RelationshipViewModel(DecorationPreviewRunnable repository) {
        this.repository = repository;
    }
}
