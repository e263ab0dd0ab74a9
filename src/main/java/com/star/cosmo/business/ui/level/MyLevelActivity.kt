/*
 * loadData starts both level requests through the view model's launch, and each one posts its
 * answer or failure into the one answers callback. That callback hands them to the activity on the
 * main thread while it is started. answers is lateinit and set in initView, so request needs
 * initView to have run first, or the post throws.
 */
package com.star.cosmo.business.ui.level

import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import app.business.FetchLiveLevelContinuation
import app.business.FetchUserLevelContinuation
import app.business.InjectableActivity
import app.ktx.launch
import cn.symx.yuelv.R
import com.star.cosmo.business.ui.BusinessViewModel
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import toast.ToastUtil

/**
 * The level screen (/module_business/MyLevelActivity): asks for the user's level
 * (v1/user/userLevel) and live level (v1/user/liveLevel) on open; a refused answer shows its message.
 */
class MyLevelActivity : InjectableActivity<ViewBinding, BusinessViewModel>() {
    private lateinit var answers: LiveRequestCallback<Any>

    override fun createBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.business_activity_level, null)
        return ViewBinding { root }
    }

    override fun ViewBinding.initView() {
        root.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        answers = object : LiveRequestCallback<Any>(this@MyLevelActivity) {
            // Answers with code 200 are not shown here, and failures go to the default onFailure,
            // which prints the stack trace.
            override fun onSuccessful(response: BaseResponse<Any>) {
                if (response.code != 200) ToastUtil.show(response.msg)
            }
        }
    }

    override fun loadData() {
        // The two requests run on their own, so their answers can arrive in either order.
        request(FetchUserLevelContinuation(getViewModel().repository).fetchUserLevel())
        request(FetchLiveLevelContinuation(getViewModel().repository).fetchLiveLevel())
    }

    private fun request(answer: Flow<BaseResponse<*>>) {
        // postValue keeps only the latest pending value, so if both answers are posted before the
        // main thread runs, only the last one reaches onSuccessful.
        getViewModel().launch { answer.catch { answers.postValue(it) }.collect { answers.postValue(it) } }
    }
}
