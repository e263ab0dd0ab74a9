/*
 * Shows a web page in an AgentWeb view under a toolbar, loading the "url" extra and exposing a
 * "jsBridge" JavaScript interface. initView sets up the status bar, toolbar and web view, and each
 * resume calls the page's updateInfo. For a result under pickRequestCode, each returned path is
 * wrapped in a PathItem and uploaded, with every upload given the same shared list.
 * sendPickedImages passes all results to the page's pickImagesResult once no item's data is empty.
 * Back key presses go to AgentWeb before the activity.
 */
package com.star.cosmo.web.ui

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBindings
import base.BaseBindingActivity
import bridge.WebJsBridge
import cn.symx.yuelv.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.blankj.utilcode.util.KeyboardUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.MiddlewareWebChromeBase
import com.just.agentweb.MiddlewareWebClientBase
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.common.ktx.toggleVisibility
import databinding.WebActivityBinding
import download.CosDownloadListener
import java.io.Serializable
import app.cos.upload.CosUploadManager

@Route(path = "/module_web/WebActivity")
class WebActivity : BaseBindingActivity<WebActivityBinding>() {

    private val viewModel: WebViewModel by viewModels()

    /**
     * Read once, on first access; null when the intent has no "url" extra, and that value is
     * passed straight to go().
     */
    private val initialUrl: String? by lazy {
        intent.getStringExtra("url")
    }

    lateinit var mAgentWeb: AgentWeb

    /**
     * Created on first use, which is when an image result arrives.
     */
    val loadingView by lazy { loadingDialog() }

    private val pickRequestCode = 51

    /**
     * Inflates the layout and looks up toolbar, then webContainer. missingId follows the lookup
     * that is running, so the exception names the view that failed: a found toolbar with no
     * webContainer reports webContainer.
     */
    override fun createBinding(): WebActivityBinding {
        val view = layoutInflater.inflate(R.layout.web_activity, null, false)
        var missingId = R.id.toolbar
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar) as Toolbar?
        if (toolbar != null) {
            missingId = R.id.webContainer
            val webContainer = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.webContainer) as LinearLayoutCompat?
            if (webContainer != null) {
                return WebActivityBinding(view as LinearLayoutCompat, toolbar, webContainer)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * mAgentWeb is only assigned here. onResume, onKeyDown and sendPickedImages read it, so they
     * need this method to have run first, or the lateinit access throws.
     */
    override fun WebActivityBinding.initView() {
        val immersionBar = ImmersionBar.with(this@WebActivity)
        immersionBar.statusBarColor(R.color.common_ff121212)
        immersionBar.statusBarDarkFont(false)
        immersionBar.fitsSystemWindows(true)
        immersionBar.init()
        val toolbar = mBinding.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }

        // 严格模式; the title client ends the chrome chain, the bridge is the page's "jsBridge"
        mAgentWeb = AgentWeb.with(this@WebActivity)
            .setAgentWebParent(mBinding.webContainer, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(-1, 3)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .useMiddlewareWebChrome(TitleChromeClient())
            .addJavascriptInterface("jsBridge", WebJsBridge(this@WebActivity))
            .useMiddlewareWebClient(WebChromeClientImpl())
            .createAgentWeb().ready().go(initialUrl)
        val webView = mAgentWeb.webCreator.webView
        // Downloads started from the page go to CosDownloadListener, which gets the same WebView
        // that AgentWeb created.
        webView.setDownloadListener(CosDownloadListener(this@WebActivity, mAgentWeb.webCreator.webView))
        mAgentWeb.webCreator.webParentLayout.setBackgroundColor(Color.WHITE)

        KeyboardUtils.fixAndroidBug5497(this@WebActivity)
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    override fun onResume() {
        super.onResume()
        // Calls the page's updateInfo function with no arguments on every resume, including the
        // first one.
        mAgentWeb.jsAccessEntrace.quickCallJs("updateInfo", null)
    }

    // 逐个上传选中的图片
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result returns before data is touched.
        if (resultCode != RESULT_OK) return
        val paths = data!!.getStringArrayListExtra("extra_result_selection_path")
        val uris = data.getParcelableArrayListExtra<Uri>("extra_result_selection")
        when (requestCode) {
            pickRequestCode -> {
                val pickedPaths = paths!!
                uris!!
                toggleVisibility(loadingView, true)
                // Each new item starts with empty data, and empty data marks an upload that has
                // not reported yet.
                val tmp = pickedPaths.map { PathItem<String, String>(it) }
                // All uploads start at once. Each callback holds the same list, so the results
                // fill in one shared set of items.
                tmp.forEach {
                    CosUploadManager.InstanceHolder.instance
                        .uploadPic(it.path, PickedImageCallback(it, tmp as ArrayList<PathItem<String, String>>, this))
                }
            }
        }
    }

    companion object {
        // 所有图片都有上传结果后回传给网页
        fun sendPickedImages(dataSet: ArrayList<PathItem<String, String>>, activity: WebActivity) {
            // Acts only when every item has data. With three items and two finished, nothing
            // happens; when the third is set, the loading view is hidden and the page gets a JSON
            // array of the three results in picked order.
            if (dataSet.none { it.data.isEmpty() }) {
                toggleVisibility(activity.loadingView, false)
                activity.mAgentWeb.jsAccessEntrace.quickCallJs("pickImagesResult", dataSet.map { it.data }.toJson())
            }
        }
    }

    /**
     * The casts are unchecked, so they only hold where A and B are String, as in the one use here.
     */
    class PathItem<A, B>(path: String) : Serializable {
        @Suppress("UNCHECKED_CAST")
        val path: A = path as A

        @Suppress("UNCHECKED_CAST")
        var data: B = "" as B

        /**
         * Two items are equal only when both path and data match, so the same path with different
         * upload results is unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PathItem<*, *>) return false

            if (path != other.path) return false
            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            // Because data is a var, this hash changes once an upload result is stored in it.
            var result = path?.hashCode() ?: 0
            result = 31 * result + (data?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "($path, $data)"
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // back goes back in the page history while there is one
        val handled = mAgentWeb.handleKeyEvent(keyCode, event)
        // Returns true when AgentWeb used the key, such as stepping back in page history;
        // otherwise the activity handles it.
        return if (!handled) super.onKeyDown(keyCode, event) else true
    }

    inner class WebChromeClientImpl : MiddlewareWebClientBase() {
    }

    inner class TitleChromeClient : MiddlewareWebChromeBase() {
        override fun onReceivedTitle(view: WebView, title: String?) {
            super.onReceivedTitle(view, title)
            // A null or empty title leaves the toolbar title as it was.
            if (title?.isEmpty() != false) return
            mBinding.toolbar.setTitle(title)
        }
    }
}
