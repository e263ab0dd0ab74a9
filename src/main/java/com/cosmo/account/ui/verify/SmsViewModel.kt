package com.cosmo.account.ui.verify

import account.login.AccountApiHolder
import account.login.CheckPhoneRequest
import account.login.RebindSmsRequest
import account.login.UpdatePhoneRequest
import account.login.UpdatePhoneSmsRequest
import account.login.launchRequest
import androidx.lifecycle.MutableLiveData
import viewmodel.BaseViewModel

/**
 * View model of the SMS code screens: checks a phone number and moves the signed-in account to a
 * new phone (a code to the bound phone, a code to the new one, then the new phone with its code).
 * A failed call shows the server's message.
 */
class SmsViewModel(@JvmField val repository: AccountApiHolder) : BaseViewModel() {
    /** Whether the checked phone number belongs to an account. */
    val phoneRegistered = MutableLiveData<Boolean>()

    /** True once a code was sent (to the bound phone or to the new one). */
    val smsSent = MutableLiveData<Boolean>()

    /** The new phone, once the account is bound to it. */
    val phoneUpdated = MutableLiveData<String>()

    fun checkPhone(phone: String) = launchRequest({ CheckPhoneRequest(it, phone, repository).execute() }) {
        phoneRegistered.value = (it.data as Map<*, *>)["registered"] == true
    }

    fun updatePhoneSms() =
        launchRequest({ UpdatePhoneSmsRequest(it, repository).execute() }) { smsSent.value = true }

    fun rebindSms(phone: String) =
        launchRequest({ RebindSmsRequest(it, phone, repository).execute() }) { smsSent.value = true }

    fun updatePhone(phone: String, code: String) =
        launchRequest({ UpdatePhoneRequest(it, phone, code, repository).execute() }) { phoneUpdated.value = phone }
}
