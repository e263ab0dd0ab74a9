package com.cosmo.account.ui.account

import account.login.AccountApiHolder
import account.login.CancellationRequest
import account.login.LoginByAccountRequest
import account.login.LoginWithSmsRequest
import account.login.ResetPasswordRequest
import account.login.SmsCodeRequest
import account.login.launchRequest
import androidx.lifecycle.MutableLiveData
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.LoginUserInfoBean
import user.manager.UserManager
import viewmodel.BaseViewModel

/**
 * View model of the sign-in screen: signs in by account and password or by SMS code, and the
 * account's own jobs (new password, cancellation). A failed call shows the server's message.
 */
class LoginViewModel(@JvmField val repository: AccountApiHolder) : BaseViewModel() {
    /** The signed-in user, set when a sign-in succeeds. */
    val loginUser = MutableLiveData<LoginUserInfoBean>()

    /** The phone an SMS code was sent to. */
    val smsSent = MutableLiveData<String>()

    /** True once the new password is set. */
    val passwordReset = MutableLiveData<Boolean>()

    /** True once the account is cancelled (and signed out). */
    val cancelled = MutableLiveData<Boolean>()

    fun loginByAccount(userNumber: String, password: String) =
        launchRequest({ LoginByAccountRequest(it, userNumber, password, repository).execute() }, ::signIn)

    fun smsCode(phone: String) =
        launchRequest({ SmsCodeRequest(it, phone, repository).execute() }) { smsSent.value = phone }

    fun loginWithSms(phone: String, code: String) =
        launchRequest({ LoginWithSmsRequest(it, phone, code, repository).execute() }, ::signIn)

    fun resetPassword(password: String) =
        launchRequest({ ResetPasswordRequest(it, password, repository).execute() }) { passwordReset.value = true }

    fun cancellation() = launchRequest({ CancellationRequest(it, repository).execute() }) {
        UserManager.getInstance().logout()
        cancelled.value = true
    }

    private fun signIn(response: BaseResponse<*>) {
        val user = response.data as LoginUserInfoBean
        UserManager.getInstance().login(user)
        loginUser.value = user
    }
}
