/*
 * Receives the outcome of one file's upload and records it on that file's LocalImage. It then
 * refreshes the image grid and asks the activity to hide the loading view if the whole batch is
 * done. onImagesSelected makes one instance per file, and all instances share the same batch list.
 */
package com.star.cosmo.square.ui;

import android.net.Uri;

import app.cos.upload.UriUploadListener;

import adapter.LocalImage;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * @des 上传图片回调
 */
public final class ImageUploadCallback implements UriUploadListener {

    /**
     * The single file this callback reports on; localImages below is the whole batch it was
     * uploaded with.
     */
    public final LocalImage localImage;

    public final ArrayList<LocalImage> localImages;

    public final PublishPosterActivity activity;

    public ImageUploadCallback(LocalImage localImage, ArrayList<LocalImage> arrayList, PublishPosterActivity publishPosterActivity) {
        this.localImage = localImage;
        this.localImages = arrayList;
        this.activity = publishPosterActivity;
    }

    @Override
    public final void onSuccess(Uri originPath, String accessUrl) {
        Intrinsics.checkNotNullParameter(originPath, "originPath");
        Intrinsics.checkNotNullParameter(accessUrl, "accessUrl");
        LocalImage localImage = this.localImage;

        // A non-empty accessUrl marks this file as finished, because dismissLoadingIfUploaded
        // treats only an empty string as pending.
        localImage.accessUrl = accessUrl;
        // The tile shows the state the upload reached.
        this.activity.localImagesAdapter.notifyDataSetChanged();

        // This check runs after every completion, so whichever file finishes last, in any order,
        // is the one that hides the loading view.
        PublishPosterActivity.dismissLoadingIfUploaded(this.localImages, this.activity);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        LocalImage localImage = this.localImage;

        // "-1" is not empty, so a failed file also counts as finished and cannot hold the loading
        // view open.
        localImage.accessUrl = "-1";
        this.activity.localImagesAdapter.notifyDataSetChanged();

        PublishPosterActivity.dismissLoadingIfUploaded(this.localImages, this.activity);
    }
}
