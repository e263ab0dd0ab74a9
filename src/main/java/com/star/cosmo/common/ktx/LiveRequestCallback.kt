package com.star.cosmo.common.ktx

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.star.cosmo.common.bean.BaseResponse

/**
 * The outcome of a request, handed to a screen: postValue takes, from any thread, the server's
 * answer (a BaseResponse, whatever its code) or the failure (a Throwable); the screen gets it on
 * the main thread while it is started, the answer in onSuccessful and the failure in onFailure.
 * Built on the main thread.
 */
abstract class LiveRequestCallback<T>(owner: LifecycleOwner) : MutableLiveData<Any>() {
    init {
        observe(owner) { value ->
            @Suppress("UNCHECKED_CAST")
            when (value) {
                is BaseResponse<*> -> onSuccessful(value as BaseResponse<T>)
                is Throwable -> onFailure(value)
            }
        }
    }

    abstract fun onSuccessful(response: BaseResponse<T>)

    open fun onFailure(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
