/*
 * Asks for the noble grade on open and buys nobility from the tv_buy button, with both requests
 * posting into the one answers callback. The buying flag tells onSuccessful whether an answer
 * belongs to a purchase. After a purchase answered with 200 it toasts success and asks for the
 * grade again. answers is lateinit and set in initView, so that has to run before request posts.
 */
package com.star.cosmo.business.ui.noble

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import app.business.InjectableActivity
import app.business.NobleGradeContinuation
import app.business.NobleUserBuyContinuation
import app.ktx.launch
import cn.symx.yuelv.R
import com.star.cosmo.business.ui.BusinessViewModel
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import toast.ToastUtil

/**
 * The noble screen (/module_business/NobleActivity): asks for the user's noble grade
 * (v1/user/nobleGrade) on open; its button buys nobility (v1/mall/nobelUser/buy) and asks again.
 */
class NobleActivity : InjectableActivity<ViewBinding, BusinessViewModel>() {
    private lateinit var answers: LiveRequestCallback<Any>
    /**
     * Set on the buy click and cleared by the next answer delivered, so that answer gets the
     * purchase toast.
     */
    private var buying = false

    override fun createBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.business_activity_noble, null)
        return ViewBinding { root }
    }

    override fun ViewBinding.initView() {
        root.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        answers = object : LiveRequestCallback<Any>(this@NobleActivity) {
            override fun onSuccessful(response: BaseResponse<Any>) {
                // Any answer delivered while buying is true is handled as the purchase's answer.
                if (buying) {
                    buying = false
                    ToastUtil.show(if (response.code == 200) "购买成功" else response.msg)
                    // buying is already false here, so the grade answer this reloads only toasts
                    // if it is refused.
                    if (response.code == 200) loadData()
                } else if (response.code != 200) {
                    ToastUtil.show(response.msg)
                }
            }
        }
        root.findViewById<View>(R.id.tv_buy).setOnClickListener {
            buying = true
            request(NobleUserBuyContinuation(getViewModel().repository).nobelUserBuy())
        }
    }

    override fun loadData() = request(NobleGradeContinuation(getViewModel().repository).nobleGrade())

    private fun request(answer: Flow<BaseResponse<*>>) {
        // A failure is posted as a Throwable and goes to the default onFailure, which prints the
        // stack trace.
        getViewModel().launch { answer.catch { answers.postValue(it) }.collect { answers.postValue(it) } }
    }
}
