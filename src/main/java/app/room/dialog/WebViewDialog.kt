/*
 * Bottom sheet that shows the given url in an AgentWeb browser with a transparent background. The
 * browser is built in onViewCreated and attached to webContainer, with strict security checks,
 * pass-through middleware clients and a WebJsBridge exposed to page scripts. onDestroyView
 * destroys its WebView. A "showClose" argument, true by default, controls the close icon, which
 * dismisses the dialog.
 */
package app.room.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import app.binding2.WebViewBinding
import androidx.core.view.isVisible
import bridge.WebJsBridge
import com.just.agentweb.AgentWeb
import com.just.agentweb.MiddlewareWebChromeBase
import com.just.agentweb.MiddlewareWebClientBase
import dagger.hilt.android.EntryPointAccessors
import entry.NetworkEntryPoint
import app.room.network.RoomApi
import cn.symx.yuelv.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 带webview的对话框
 *
 */
class WebViewDialog(
    private val url: String = ""
) : BottomSheetDialogFragment() {

    /**
     * Assigned in onViewCreated; onDestroyView checks that it is initialized before using it.
     */
    lateinit var mAgentWeb: AgentWeb
    companion object {
        //透明
        const val STYLE_TRANSPARENT = 0
    }

    private lateinit var binding: WebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the transparent bottom sheet theme; this must run before the dialog is created.
        setStyle(STYLE_TRANSPARENT,  R.style.room_transparent_AppBottomSheet)
        val context = requireContext()
        val roomApi = EntryPointAccessors.fromApplication(context, NetworkEntryPoint::class.java)
            .serviceFactory()
            .create(RoomApi::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.room_dialog_webview,
            container,
            false
        )
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        // The view can be destroyed before onViewCreated has assigned the browser, so the property
        // is checked first.
        if (::mAgentWeb.isInitialized) {
            // The WebView is destroyed before super tears the view down.
            mAgentWeb.webCreator.webView.destroy()
        }
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments and a missing key both default to showing the close icon.
        val showClose = arguments?.getBoolean("showClose", true)?:true
        binding.ivClose.isVisible = showClose
        // Fails fast if the fragment is not attached to an activity.
        val hostActivity = activity ?: throw NullPointerException("activity can not be null .")
        // strict mode, no progress bar; the page reaches the bridge under the name "jsBridge"
        mAgentWeb = AgentWeb.with(hostActivity)
            .setAgentWebParent(binding.webContainer as LinearLayoutCompat, LinearLayout.LayoutParams(-1, -1))
            .closeIndicator()
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .useMiddlewareWebClient(WebClientNode())
            .addJavascriptInterface("jsBridge", WebJsBridge(hostActivity))
            .useMiddlewareWebChrome(ChromeClientNode())
            .createAgentWeb().ready().go(url)
        // Color 0 is fully transparent, so the sheet's own transparent style shows through.
        mAgentWeb.webCreator.webParentLayout.setBackgroundColor(0)
        mAgentWeb.webCreator.webView.setBackgroundColor(0)
        mAgentWeb.webCreator.webView.setOnTouchListener(DisallowInterceptTouchListener())
        binding.ivClose.setOnClickListener { dismiss() }
    }

    /**
     * Adds no overrides, so the base middleware behavior applies unchanged.
     */
    inner class WebClientNode : MiddlewareWebClientBase()

    inner class ChromeClientNode : MiddlewareWebChromeBase()
}
