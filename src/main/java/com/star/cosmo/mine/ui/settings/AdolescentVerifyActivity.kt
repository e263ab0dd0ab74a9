package com.star.cosmo.mine.ui.settings

import android.widget.TextView
import app.ui.BaseActivity
import app.ui.callbacks.AdolescentPasswordListener
import cn.symx.yuelv.R
import com.fraggjkee.smsconfirmationview.SmsConfirmationView
import com.tencent.mmkv.MMKV
import viewmodel.BaseViewModel

/**
 * Adolescent mode (/module_mine/AdolescentVerifyActivity): with no code stored, the 4 digits
 * entered become the code and turn the mode on; with one stored, the code entered must match it
 * to turn the mode off (AdolescentPasswordListener).
 */
class AdolescentVerifyActivity : BaseActivity<ScreenBinding, BaseViewModel>() {
    override fun createBinding() = ScreenBinding(layoutInflater.inflate(R.layout.mine_activity_adolescent, null))

    override fun setupBinding(binding: ScreenBinding) {
        backToolbar()
        findViewById<TextView>(R.id.tv_tip).text =
            if (hasPassword()) "输入密码关闭青少年模式" else "设置4位密码开启青少年模式"
        findViewById<SmsConfirmationView>(R.id.code_view).setOnChangeListener(AdolescentPasswordListener(this))
    }

    /** True while adolescent mode is on: a code is stored under "enable_adolescent". */
    fun hasPassword(): Boolean = !MMKV.defaultMMKV().decodeString("enable_adolescent", "").isNullOrEmpty()
}
