// Stand-in for the Tencent COS Android SDK (cos-android), which is not served: uploads go to the
// stub server's PUT <API base>cos/<key> (see README, "Stand-ins"). Only the members the app calls.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One upload, run on a background thread as soon as it is created: the credentials are checked,
 * the bytes PUT to the stub server, and its answer {code:200,data:{url}} becomes the access URL.
 * The outcome waits for the result listener if that is set later.
 */
public class COSXMLUploadTask {
    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }

    interface Source {
        InputStream open() throws IOException;
    }

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "cos-upload");
        t.setDaemon(true);
        return t;
    });

    private final CosXmlRequest request;
    private CosXmlResultListener resultListener;
    private CosXmlProgressListener progressListener;
    private TransferStateListener stateListener;
    private COSXMLUploadTaskResult result;
    private Exception failure;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, Source source) {
        request = new CosXmlRequest(bucket, cosPath);
        EXECUTOR.execute(() -> run(service, source));
    }

    public synchronized void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        synchronized (this) {
            resultListener = listener;
        }
        deliver();
    }

    public synchronized void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }

    private void run(CosXmlService service, Source source) {
        state(TransferState.IN_PROGRESS);
        try {
            QCloudLifecycleCredentials credentials = service.credentialProvider.getCredentials();
            if (credentials == null || !credentials.isValid()) {
                throw new CosXmlClientException("no valid credentials", null);
            }
            byte[] bytes;
            try (InputStream in = source.open()) {
                if (in == null) throw new IOException("nothing to read for " + request.cosPath);
                bytes = in.readAllBytes();
            }
            // The whole source is read into memory and PUT in one request, and progress is
            // reported only at 0 and at the full size; the real SDK reports progress as bytes go
            // out and uses multipart uploads for large files.
            progress(0, bytes.length);
            COSXMLUploadTaskResult r = new COSXMLUploadTaskResult();
            // The credentials are only checked for validity above; this PUT carries no signature
            // or authorization header, whereas the real SDK signs each request with them.
            r.accessUrl = put(service.endpoint() + request.cosPath, bytes);
            progress(bytes.length, bytes.length);
            finish(r, null);
        } catch (CosXmlServiceException | CosXmlClientException e) {
            finish(null, e);
        } catch (Exception e) {
            finish(null, new CosXmlClientException(String.valueOf(e.getMessage()), e));
        }
    }

    private static String put(String url, byte[] bytes) throws IOException, CosXmlServiceException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod("PUT");
            conn.setDoOutput(true);
            conn.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(bytes);
            }
            int status = conn.getResponseCode();
            InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
            String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JSONObject answer = new JSONObject(text);
            if (status != 200 || answer.optInt("code") != 200) {
                throw new CosXmlServiceException("upload refused (" + status + "): " + answer.optString("msg"));
            }
            return answer.getJSONObject("data").getString("url");
        } catch (JSONException e) {
            throw new IOException("bad answer from " + url, e);
        } finally {
            conn.disconnect();
        }
    }

    private void progress(long complete, long target) {
        CosXmlProgressListener l;
        synchronized (this) {
            l = progressListener;
        }
        if (l != null) l.onProgress(complete, target);
    }

    private void state(TransferState state) {
        TransferStateListener l;
        synchronized (this) {
            l = stateListener;
        }
        if (l != null) l.onStateChanged(state);
    }

    private void finish(COSXMLUploadTaskResult r, Exception e) {
        synchronized (this) {
            result = r;
            failure = e;
        }
        state(r != null ? TransferState.COMPLETED : TransferState.FAILED);
        deliver();
    }

    /** Hands the outcome, once there is one, to the result listener, once. */
    private void deliver() {
        CosXmlResultListener l;
        COSXMLUploadTaskResult r;
        Exception e;
        synchronized (this) {
            if (resultListener == null || (result == null && failure == null)) return;
            l = resultListener;
            r = result;
            e = failure;
            resultListener = null;
        }
        if (r != null) {
            l.onSuccess(request, r);
        } else if (e instanceof CosXmlServiceException) {
            l.onFail(request, null, (CosXmlServiceException) e);
        } else {
            l.onFail(request, (CosXmlClientException) e, null);
        }
    }
}
