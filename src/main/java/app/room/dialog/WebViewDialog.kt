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
import app.common.listener.CloseClickListener
import app.common.view.visible
import app.di.NetworkEntryPoint
import app.room.network.RoomApi
import app.web.JsBridge
import cn.symx.yuelv.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 带webview的对话框
 *
 */
class WebViewDialog(
    private val url: String
) : BottomSheetDialogFragment() {

    lateinit var mAgentWeb: uc.e_2
    companion object {
        //透明
        const val STYLE_TRANSPARENT = 0
    }

    private lateinit var binding: WebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_TRANSPARENT,  R.style.room_transparent_AppBottomSheet)
        val context = requireContext()
        val roomApi = (i3.c_2.f(context, NetworkEntryPoint::class.java) as NetworkEntryPoint)
            .retrofit()
            .b(RoomApi::class.java)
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

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults to true when there are no arguments or the key is absent.
        val showClose = arguments?.getBoolean("showClose", true)?:true
        binding.ivClose.visible(showClose)
        // Needs an attached activity; called before attach or after detach, this throws.
        val hostActivity = activity ?: throw NullPointerException("activity can not be null .")
        val builder = uc.e_2.a_2(hostActivity)
        builder.b = binding.webContainer as LinearLayoutCompat
        // -1 is MATCH_PARENT, so the web view fills the container both ways.
        builder.e = LinearLayout.LayoutParams(-1, -1)
        builder.c = -1
        builder.d = false
        builder.f = -1
        builder.g = -1
        builder.i = uc.e_2.c_2.STRICT_CHECK
        builder.j = uc.l_2()
        // append to the web client middleware chain
        val webClientNode = WebClientNode()
        // With n unset, the node fills both n and o; otherwise it is linked from the node in o,
        // and o moves to it.
        if (builder.n == null) {
            builder.o = webClientNode
            builder.n = webClientNode
        } else {
            val lastClient = builder.o
            lastClient.a = webClientNode
            lastClient.b = webClientNode
            builder.o = webClientNode
        }
        val jsBridge = JsBridge(this@WebViewDialog)
        // h is created on first use; the bridge is exposed to pages under the name "jsBridge".
        if (builder.h == null) {
            builder.h = r.a_2()
        }
        builder.h.put("jsBridge", jsBridge)
        // append to the chrome client middleware chain
        val chromeClientNode = ChromeClientNode()
        // Same linking as the web client chain, using l and m.
        if (builder.l == null) {
            builder.m = chromeClientNode
            builder.l = chromeClientNode
        } else {
            val lastChrome = builder.m
            lastChrome.a = chromeClientNode
            lastChrome.b = chromeClientNode
            builder.m = chromeClientNode
        }
        builder.q = 2
        builder.k = true
        if (builder.p == 1 && builder.b == null) {
            throw NullPointerException("ViewGroup is null,Please check your parameters .")
        }
        val preAgentWeb = uc.e_2.b_2(uc.e_2(builder))
        preAgentWeb.b()
        // mAgentWeb is assigned only here; reading it before onViewCreated throws.
        mAgentWeb = preAgentWeb.a(url)
        // Colour 0 is fully transparent, letting the transparent dialog style show through.
        mAgentWeb.b.k.setBackgroundColor(0)
        mAgentWeb.b.j.setBackgroundColor(0)
        mAgentWeb.b.j.setOnTouchListener(DisallowInterceptTouchListener())
        binding.ivClose.setOnClickListener(CloseClickListener(this, 3))
    }

    inner class WebClientNode : uc.y0_2()

    inner class ChromeClientNode : uc.z0_2()
}
