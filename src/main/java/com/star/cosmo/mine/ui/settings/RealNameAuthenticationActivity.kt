package com.star.cosmo.mine.ui.settings

import android.widget.EditText
import app.ktx.launch
import app.mine.FetchFaceId
import app.mine.QueryFaceRecordCall
import app.ui.callbacks.HiltViewModelActivity
import cn.symx.yuelv.R
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.mine.bean.FaceAuthData
import kotlinx.coroutines.flow.first
import toast.ToastUtil
import user.manager.UserManager

/**
 * Real-name verification (/module_mine/RealNameAuthenticationActivity): the name and ID card
 * number open a face verification order (v1/login/getAdvFaceId), whose result is then queried by
 * its order number and nonce (v1/login/queryFaceRecord). The face check itself is a vendor SDK
 * that is not part of the app; the server answers the order. On success the signed-in user counts
 * as verified.
 */
class RealNameAuthenticationActivity : HiltViewModelActivity<ScreenBinding, SettingsViewModel>() {
    override fun createBinding() = ScreenBinding(layoutInflater.inflate(R.layout.mine_activity_real_name, null))

    override fun setupBinding(binding: ScreenBinding) {
        backToolbar()
        findViewById<android.view.View>(R.id.tv_submit).setOnClickListener { verify() }
    }

    private fun verify() {
        val name = findViewById<EditText>(R.id.et_name).text.toString().trim()
        val idCard = findViewById<EditText>(R.id.et_id_card).text.toString().trim()
        val model = getViewModel()
        val repository = model.repository
        getLoadingDialog().show()
        model.launch {
            val order = executeRequest { repository.request<BaseResponse<*>> { FetchFaceId(name, idCard, repository, this)() }.first() }
            val data = order?.data as? FaceAuthData
            val answer = if (order?.code == 200 && data != null) {
                executeRequest {
                    repository.request<BaseResponse<*>> { QueryFaceRecordCall(this, data.order_no.orEmpty(), data.nonce.orEmpty(), repository)() }.first()
                }
            } else {
                order?.takeIf { it.code != 200 }
            }
            getLoadingDialog().dismiss()
            if (answer?.code != 200) {
                ToastUtil.show(answer?.msg ?: "网络异常")
                return@launch
            }
            val manager = UserManager.getInstance()
            manager.getLoginUserInfo()?.let { info ->
                info.userInfo?.identity_verified = 1
                manager.mmkv.encode("user_info", info)
                UserManager.cachedLoginUserInfo = info
            }
            ToastUtil.show("实名认证成功")
            setResult(RESULT_OK)
            finish()
        }
    }
}
