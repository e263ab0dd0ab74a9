package bridge

import android.app.Activity
import android.webkit.JavascriptInterface
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType

/**
 * The object a web page reaches as "jsBridge". pickImages opens the image picker (request 51);
 * the activity uploads the picked images and hands their URLs to the page's pickImagesResult.
 */
class WebJsBridge(private val activity: Activity) {
    @JavascriptInterface
    fun pickImages(maxCount: Int) {
        activity.runOnUiThread {
            Matisse.from(activity).choose(MimeType.ofImage()).maxSelectable(maxOf(1, maxCount)).forResult(PICK_IMAGES)
        }
    }

    companion object {
        const val PICK_IMAGES = 51
    }
}
