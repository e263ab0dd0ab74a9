/*
 * Wires three buttons to the login view model and reacts to two values it observes: a sent SMS
 * code shows a toast, and a signed-in user opens the main screen. Hilt's component manager and
 * view model factory are supplied here, and the view model provider in onCreate uses that factory.
 */
package com.cosmo.account.ui.account

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import cn.symx.yuelv.R
import com.star.cosmo.main.ui.MainActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import toast.ToastUtil

/**
 * The sign-in screen, opened by MainActivity when nobody is signed in: account and password, or
 * phone and SMS code. Once signed in it opens the main screen.
 */
class LoginActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * Built on first use, when generatedComponent is first called.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }
    lateinit var viewModel: LoginViewModel

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.account_activity_login)
        // This provider uses defaultViewModelProviderFactory above, so the view model comes from
        // the factory built by DefaultViewModelFactories.
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        findViewById<Button>(R.id.btn_login).setOnClickListener {
            viewModel.loginByAccount(text(R.id.et_account), text(R.id.et_password))
        }
        findViewById<Button>(R.id.btn_sms_code).setOnClickListener { viewModel.smsCode(text(R.id.et_phone)) }
        findViewById<Button>(R.id.btn_sms_login).setOnClickListener {
            viewModel.loginWithSms(text(R.id.et_phone), text(R.id.et_code))
        }
        viewModel.smsSent.observe(this) { ToastUtil.show(getString(R.string.account_sms_sent)) }
        viewModel.loginUser.observe(this) {
            startActivity(Intent(this, MainActivity::class.java))
            // Finishing removes this screen, so going back from the main screen does not return
            // here.
            finish()
        }
    }

    /**
     * Returns the trimmed text; an empty field gives an empty string, which is passed on
     * unchecked.
     */
    private fun text(id: Int) = findViewById<EditText>(id).text.toString().trim()
}
