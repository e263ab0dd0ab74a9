/*
 * One object stands behind the banner, SMS confirmation and invoke callbacks, and each method
 * casts the stored any to the host it needs. Banner taps on HomeFragment3 open the web route when
 * navi type_id is 1. Code input on ChangePasswordDialog is submitted once the last digit arrives.
 */
package app.ui.listener

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.fraggjkee.smsconfirmationview.SmsConfirmationView
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.home.bean.BannerBean
import com.youth.banner.listener.OnBannerListener
import app.home.fragments.HomeFragment3
import app.room.dialog.ChangePasswordDialog
import kotlinx.coroutines.launch
import app.ui.listener.n2_2

class BannerSmsListener(private val any: Any?) : u9.s_2.a_2,
    OnBannerListener<Any>,
    SmsConfirmationView.a_2 {
    override fun invoke(it: Any?) {
        val cues = any as h9.c_2
        (it as n2_2.b_2).y(cues)
    }

    override fun OnBannerClick(data: Any?, position: Int) {
        (any as HomeFragment3).run {
            val model = data as BannerBean
            when (model.navi.type_id) {
                1 -> {
                    val url = model.navi.url
                    ARouter.getInstance().build("/module_web/WebActivity")
                        .withString("url", url).navigation()
                }
            }
        }
    }


    override fun a(result: String, islast: Boolean) {
        (any as ChangePasswordDialog).run {
            // Calls for earlier digits do nothing. Only the final call shows the loading view and
            // starts verification, and lifecycleScope cancels that coroutine if the dialog's
            // lifecycle is destroyed first.
            if (islast) {
                loadingDialog.toggleVisibility(true)
                // submit the completed code in the dialog's lifecycle scope
                lifecycleScope.launch {
                    verifyCode(result)
                }
            }
        }
    }
}
