// Stand-in for the Tencent COS Android SDK (cos-android), which is not served: uploads go to the
// stub server's PUT <API base>cos/<key> (see README, "Stand-ins"). Only the members the app calls.
package com.tencent.cos.xml.transfer;

import android.net.Uri;

import com.tencent.cos.xml.CosXmlService;

import java.io.FileInputStream;

public class TransferManager {
    private final CosXmlService service;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
    }

    /** Starts uploading the file at srcPath as object cosPath. */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        return new COSXMLUploadTask(service, bucket, cosPath, () -> new FileInputStream(srcPath));
    }

    /** Starts uploading what the content resolver reads from uri as object cosPath. */
    public COSXMLUploadTask upload(String bucket, String cosPath, Uri uri, String uploadId) {
        return new COSXMLUploadTask(service, bucket, cosPath, () -> service.context.getContentResolver().openInputStream(uri));
    }
}
