package download

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener
import android.webkit.WebView

/** A file the page links to is handed to the system (a browser or a download app) by its URL. */
class CosDownloadListener(private val activity: Activity, private val webView: WebView) : DownloadListener {
    override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
    }
}
