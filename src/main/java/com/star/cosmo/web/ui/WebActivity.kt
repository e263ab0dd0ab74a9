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
import base.BaseBindingActivity
import bridge.WebJsBridge
import cn.symx.yuelv.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.common.ktx.toggleVisibility
import databinding.WebActivityBinding
import download.CosDownloadListener
import java.io.Serializable
import uc.c1_2
import uc.e_2
import uc.l_2
import uc.m0_2
import uc.n0_2
import uc.y0_2
import uc.z0_2
import app.cos.upload.CosUploadManager
import v4.ActivityHelper

@Route(path = "/module_web/WebActivity")
class WebActivity : BaseBindingActivity<WebActivityBinding>() {

    private val viewModel: WebViewModel by viewModels()

    private val initialUrl: String? by lazy {
        intent.getStringExtra("url")
    }

    lateinit var mAgentWeb: e_2

    private val pickRequestCode = 51

    override fun createBinding(): WebActivityBinding {
        val view = layoutInflater.inflate(R.layout.web_activity, null, false)
        var missingId = R.id.toolbar
        val toolbar = b2.c_2.d(R.id.toolbar, view) as Toolbar?
        if (toolbar != null) {
            missingId = R.id.webContainer
            val webContainer = b2.c_2.d(R.id.webContainer, view) as LinearLayoutCompat?
            if (webContainer != null) {
                return WebActivityBinding(view as LinearLayoutCompat, toolbar, webContainer)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun WebActivityBinding.initView() {
        val immersionBar = ImmersionBar.with(this@WebActivity)
        immersionBar.b(R.color.common_ff121212)
        immersionBar.m(false)
        immersionBar.e(true)
        immersionBar.g()
        val toolbar = mBinding.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.m(true)
        toolbar.setNavigationOnClickListener { finish() }

        val builder = e_2.a_2(this@WebActivity)
        builder.b = mBinding.webContainer
        builder.e = LinearLayout.LayoutParams(-1, -1)
        builder.c = -1
        builder.f = -1
        builder.g = 3
        builder.i = e_2.c_2.STRICT_CHECK // 严格模式
        builder.j = l_2()
        // 把标题客户端挂到链尾
        val titleClient = TitleChromeClient()
        if (builder.n == null) {
            builder.o = titleClient
            builder.n = titleClient
        } else {
            val last: y0_2 = builder.o
            last.a = titleClient
            last.b = titleClient
            builder.o = titleClient
        }
        val jsBridge = WebJsBridge(this@WebActivity)
        if (builder.h == null) {
            builder.h = r.a_2()
        }
        builder.h.put("jsBridge", jsBridge)
        val webClient = WebChromeClientImpl()
        if (builder.l == null) {
            builder.m = webClient
            builder.l = webClient
        } else {
            val last: z0_2 = builder.m
            last.a = webClient
            last.b = webClient
            builder.m = webClient
        }
        builder.q = 2
        builder.k = true
        if (builder.p == 1 && builder.b == null) {
            throw NullPointerException("ViewGroup is null,Please check your parameters .")
        }
        val preAgentWeb = e_2.b_2(e_2(builder))
        preAgentWeb.b()
        mAgentWeb = preAgentWeb.a(initialUrl)
        val webView = mAgentWeb.b.j
        webView.setDownloadListener(CosDownloadListener(this@WebActivity, mAgentWeb.b.j))
        mAgentWeb.b.k.setBackgroundColor(Color.WHITE)

        ActivityHelper.attach(this@WebActivity)
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    override fun onResume() {
        super.onResume()
        mAgentWeb.a().b("updateInfo", null)
    }

    // 逐个上传选中的图片
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        val paths = data!!.getStringArrayListExtra("extra_result_selection_path")
        val uris = data.getParcelableArrayListExtra<Uri>("extra_result_selection")
        when (requestCode) {
            pickRequestCode -> {
                val pickedPaths = paths!!
                uris!!
                toggleVisibility(loadingView, true)
                val tmp = pickedPaths.map { PathItem<String, String>(it) }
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
            if (dataSet.none { it.data.isEmpty() }) {
                toggleVisibility(activity.loadingView, false)
                activity.mAgentWeb.a().b("pickImagesResult", dataSet.map { it.data }.toJson())
            }
        }
    }

    class PathItem<A, B>(path: String) : Serializable {
        @Suppress("UNCHECKED_CAST")
        val path: A = path as A

        @Suppress("UNCHECKED_CAST")
        var data: B = "" as B

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PathItem<*, *>) return false

            if (path != other.path) return false
            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            var result = path?.hashCode() ?: 0
            result = 31 * result + (data?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "($path, $data)"
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val agentWeb = mAgentWeb
        if (agentWeb.e == null) {
            val webView = agentWeb.b.j
            var interceptor: n0_2? = null
            val cached = agentWeb.r
            if (cached != null) {
                interceptor = cached
            } else {
                val indicator = agentWeb.l
                if (indicator is c1_2) {
                    interceptor = indicator as n0_2
                    agentWeb.r = interceptor
                }
            }
            agentWeb.e = m0_2(webView, interceptor)
        }
        val keyHandler = agentWeb.e
        val handled = if (keyCode == KeyEvent.KEYCODE_BACK) {
            val backInterceptor = keyHandler.b
            if (backInterceptor == null || !backInterceptor.a()) {
                val web = keyHandler.a
                if (web == null || !web.canGoBack()) {
                    false
                } else {
                    web.goBack()
                    true
                }
            } else {
                true
            }
        } else {
            false
        }
        return if (!handled) super.onKeyDown(keyCode, event) else true
    }

    inner class WebChromeClientImpl : z0_2() {
    }

    inner class TitleChromeClient : y0_2() {
        override fun onReceivedTitle(view: WebView, title: String?) {
            super.onReceivedTitle(view, title)
            if (title?.isEmpty() != false) return
            mBinding.toolbar.setTitle(title)
        }
    }
}
