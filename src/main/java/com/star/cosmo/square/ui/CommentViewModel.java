/*
 * Holds the comment screen's state as pairs of LiveData. Each action (delete, list load, reply,
 * like, report) has a holder for its result and a String holder for its message. All of them are
 * created empty next to the repository, and no code here sets a value, so observers see nothing
 * until other code posts one.
 */
package com.star.cosmo.square.ui;

import androidx.lifecycle.MutableLiveData;

import square.SquareRepository;

import com.star.cosmo.square.data.CommentListData;
import com.star.cosmo.common.bean.Empty;

import viewmodel.BaseViewModel;

public final class CommentViewModel extends BaseViewModel {


    public final SquareRepository repository;

    public final MutableLiveData<Empty> deleteResult;

    public final MutableLiveData<String> deleteMessage;

    public final MutableLiveData<CommentListData> commentList;

    public final MutableLiveData<String> commentMessage;

    public final MutableLiveData<Empty> replyResult;

    public final MutableLiveData<String> replyMessage;

    public final MutableLiveData<Empty> likeResult;


    public final MutableLiveData<String> likeMessage;

    public final MutableLiveData<Empty> reportResult;

    public final MutableLiveData<String> reportMessage;


    /**
     * A MutableLiveData built without a value does not call its observers, so each holder stays
     * silent until something is set.
     */
    public CommentViewModel(SquareRepository squareRepository) {
        super();
        this.repository = squareRepository;
        this.deleteResult = new MutableLiveData<>();
        this.deleteMessage = new MutableLiveData<>();
        this.commentList = new MutableLiveData<>();
        this.commentMessage = new MutableLiveData<>();
        this.replyResult = new MutableLiveData<>();
        this.replyMessage = new MutableLiveData<>();
        this.likeResult = new MutableLiveData<>();
        this.likeMessage = new MutableLiveData<>();
        this.reportResult = new MutableLiveData<>();
        this.reportMessage = new MutableLiveData<>();
    }
}
