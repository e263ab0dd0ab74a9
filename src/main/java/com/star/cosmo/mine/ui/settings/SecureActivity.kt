package com.star.cosmo.mine.ui.settings

import android.widget.TextView
import app.ktx.launch
import app.mine.CheckIsSetPasswordCoroutine
import app.ui.callbacks.HiltViewModelActivity
import app.ui.callbacks.SecureToggleClickListener
import app.ui.callbacks.SecureVerificationNavigator
import app.ui.callbacks.SecurityVerificationNavigator
import app.ui.callbacks.SettingsFetchBlock
import cn.symx.yuelv.R
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.mine.bean.IsSetPassword
import com.star.cosmo.mine.bean.UserCertification
import kotlinx.coroutines.flow.first
import oe.ViewUtils
import router.ARouterNavigator
import toast.ToastUtil

/**
 * Account security (/module_mine/SecureActivity): the real-name state
 * (v1/login/getAndCheckUserCertification; a tap opens the real-name screen), whether the payment
 * password is set (v1/user/check_is_set_password; a tap sets it), security verification and
 * account logoff.
 */
class SecureActivity : HiltViewModelActivity<ScreenBinding, SettingsViewModel>() {
    /** The last fetch of the certification failed: a tap fetches it again. */
    @JvmField
    var hasLoadError = false

    @JvmField
    var userCertification: UserCertification? = null

    /** A tap came before the certification: go on to the real-name screen once it arrives. */
    @JvmField
    var pendingNavigation = false

    override fun createBinding() = ScreenBinding(layoutInflater.inflate(R.layout.mine_activity_secure, null))

    override fun setupBinding(binding: ScreenBinding) {
        backToolbar()
        ViewUtils.bindClick(findViewById(R.id.ll_real_name), SecureToggleClickListener(this))
        findViewById<android.view.View>(R.id.ll_password).setOnClickListener {
            ARouterNavigator.build("/module_mine/SetWalletPasswordActivity").navigation(this)
        }
        ViewUtils.bindClick(findViewById(R.id.tv_security_verification), SecurityVerificationNavigator(this))
        ViewUtils.bindClick(findViewById(R.id.tv_logoff), SecureVerificationNavigator(this))
    }

    override fun observeData() {
        getViewModel().certification.observe(this) { answer ->
            getLoadingDialog().dismiss()
            val response = answer as? BaseResponse<*>
            if (response?.code == 200 && response.data is UserCertification) {
                hasLoadError = false
                val certification = response.data as UserCertification
                userCertification = certification
                findViewById<TextView>(R.id.tv_real_name_state).text = if (certification.is_real_name == 1) "已认证" else "未认证"
                if (pendingNavigation) {
                    pendingNavigation = false
                    navigateToRealName()
                }
            } else {
                hasLoadError = true
                pendingNavigation = false
                ToastUtil.show(response?.msg ?: "网络异常")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val model = getViewModel()
        model.launch(SettingsFetchBlock(model, null))
        model.launch {
            val answer = executeRequest {
                model.repository.request<BaseResponse<*>> { CheckIsSetPasswordCoroutine(this, PASSWORD_TYPE, model.repository) }.first()
            }
            val isSet = (answer?.data as? IsSetPassword)?.is_set == 1
            findViewById<TextView>(R.id.tv_password_state).text = if (answer?.code != 200) "" else if (isSet) "已设置" else "未设置"
        }
    }

    /** Opens the real-name screen, unless the user is verified already. */
    fun navigateToRealName() {
        if (userCertification?.is_real_name == 1) {
            ToastUtil.show("已完成实名认证")
        } else {
            ARouterNavigator.build("/module_mine/RealNameAuthenticationActivity").navigation(this)
        }
    }

    companion object {
        /** The payment password, the one SetWalletPasswordActivity sets. */
        const val PASSWORD_TYPE = 1
    }
}
