package com.star.cosmo.web.ui

import app.cos.upload.UploadListener

/**
 * The upload result of one picked image: its URL, or "-1" when the upload failed, so that every
 * image has a result; when all have, the activity hands them to the page.
 */
class PickedImageCallback(
    private val item: WebActivity.PathItem<String, String>,
    private val all: ArrayList<WebActivity.PathItem<String, String>>,
    private val activity: WebActivity,
) : UploadListener {
    override fun onSuccess(file: String, url: String) {
        item.data = url
        WebActivity.sendPickedImages(all, activity)
    }

    override fun onFailure(path: String, exception: Throwable) {
        item.data = "-1"
        WebActivity.sendPickedImages(all, activity)
    }
}
