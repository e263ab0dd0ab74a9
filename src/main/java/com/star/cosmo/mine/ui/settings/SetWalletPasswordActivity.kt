package com.star.cosmo.mine.ui.settings

import android.widget.EditText
import app.ktx.launch
import app.mine.SendCodeCall
import app.mine.SetUserPasswordCall
import app.ui.callbacks.HiltViewBindingActivity
import cn.symx.yuelv.R
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import kotlinx.coroutines.flow.first
import toast.ToastUtil

/**
 * Setting the payment password (/module_mine/SetWalletPasswordActivity, from account security): a
 * code sent to the user's phone (v1/user/send_code_to_user), then the code and the new password
 * (v1/user/set_user_password).
 */
class SetWalletPasswordActivity : HiltViewBindingActivity<ScreenBinding, SettingsViewModel>() {
    override fun createBinding() = ScreenBinding(layoutInflater.inflate(R.layout.mine_activity_set_password, null))

    override fun setupBinding(binding: ScreenBinding) {
        backToolbar()
        findViewById<android.view.View>(R.id.tv_send_code).setOnClickListener {
            send("验证码已发送") { SendCodeCall(this, CODE_TYPE, it)() }
        }
        findViewById<android.view.View>(R.id.tv_confirm).setOnClickListener {
            val code = findViewById<EditText>(R.id.et_code).text.toString()
            val password = findViewById<EditText>(R.id.et_password).text.toString()
            send("设置成功") { SetUserPasswordCall(this, code, password, SecureActivity.PASSWORD_TYPE, it)() }
        }
    }

    /** Sends one call: its success shows [done] (and setting the password closes the screen). */
    private fun send(done: String, call: suspend kotlinx.coroutines.flow.FlowCollector<BaseResponse<*>>.(app.mine.ApiViewModel) -> Unit) {
        val model = getViewModel()
        getLoadingDialog().show()
        model.launch {
            val answer = executeRequest { model.repository.request<BaseResponse<*>> { call(model.repository) }.first() }
            getLoadingDialog().dismiss()
            if (answer?.code != 200) {
                ToastUtil.show(answer?.msg ?: "网络异常")
                return@launch
            }
            ToastUtil.show(done)
            if (done == "设置成功") finish()
        }
    }

    companion object {
        /** The code for setting the payment password. */
        const val CODE_TYPE = 1
    }
}
