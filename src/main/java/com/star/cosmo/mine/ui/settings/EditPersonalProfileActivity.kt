package com.star.cosmo.mine.ui.settings

import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import app.cos.upload.CosUploadManager
import app.cos.upload.UriUploadListener
import app.ktx.launch
import app.mine.ApiViewModel
import app.mine.GetUserInfoCoroutine
import app.mine.UpdateAvatarCall
import app.mine.UpdateNickNameCoroutine
import app.mine.UpdatePersonalInfoCoroutine
import app.ui.callbacks.HiltViewModelActivity
import cn.symx.yuelv.R
import com.bumptech.glide.Glide
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.mine.bean.UpdateUserInfoParam
import com.star.cosmo.mine.ui.MineViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import router.ARouterNavigator
import toast.ToastUtil
import upload.UploadTask

/**
 * Editing the profile (/module_mine/EditPersonalProfileActivity, opened from the Mine tab): the
 * avatar (picked, uploaded, then v1/user/updateAvatar), the nickname (InputContentActivity, then
 * v1/user/updateNickName) and the self-introduction (IntroduceInputActivity, then
 * v1/user/updatePersonalInfo). The profile shown is loaded again after each change.
 */
class EditPersonalProfileActivity : HiltViewModelActivity<ScreenBinding, MineViewModel>() {
    override fun createBinding() = ScreenBinding(layoutInflater.inflate(R.layout.mine_activity_edit_profile, null))

    override fun setupBinding(binding: ScreenBinding) {
        backToolbar()
        findViewById<android.view.View>(R.id.ll_avatar).setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_AVATAR)
        }
        findViewById<android.view.View>(R.id.ll_nickname).setOnClickListener {
            ARouterNavigator.build("/module_mine/InputContentActivity")
                .withString("extraCommon", getViewModel().userInfo.value?.nickname).navigation(this, EDIT_NICKNAME)
        }
        findViewById<android.view.View>(R.id.ll_introduce).setOnClickListener {
            ARouterNavigator.build("/module_mine/IntroduceInputActivity")
                .withString("extraCommon", getViewModel().userInfo.value?.introduce).navigation(this, EDIT_INTRODUCE)
        }
    }

    override fun observeData() {
        getViewModel().userInfo.observe(this) { info ->
            findViewById<TextView>(R.id.tv_nickname).text = info?.nickname
            findViewById<TextView>(R.id.tv_introduce).text = info?.introduce
            val avatar = info?.avatar
            if (!avatar.isNullOrEmpty()) Glide.with(this).load(avatar).into(findViewById<ImageView>(R.id.iv_avatar))
        }
    }

    override fun loadData() {
        val model = getViewModel()
        model.launch { GetUserInfoCoroutine(model) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || data == null) return
        when (requestCode) {
            PICK_AVATAR -> data.data?.let { upload(it) }
            EDIT_NICKNAME -> save { UpdateNickNameCoroutine(this, data.getStringExtra("extraContent").orEmpty(), it) }
            EDIT_INTRODUCE -> save {
                UpdatePersonalInfoCoroutine(this, UpdateUserInfoParam().apply { introduce = data.getStringExtra("extraContent") }, it)
            }
        }
    }

    /** Uploads the picked picture, then makes its address the avatar. */
    private fun upload(uri: Uri) {
        getLoadingDialog().show()
        Thread(UploadTask(CosUploadManager.InstanceHolder.instance, uri, false, object : UriUploadListener {
            override fun onSuccess(path: Uri, url: String) = save { UpdateAvatarCall(this, url, it)() }

            override fun onFailure(exception: Throwable) {
                getLoadingDialog().dismiss()
                ToastUtil.show("上传失败")
            }
        })).start()
    }

    /** Sends one change; on success the profile is loaded again, else the server's message shows. */
    private fun save(call: suspend FlowCollector<BaseResponse<*>>.(ApiViewModel) -> Unit) {
        val model = getViewModel()
        getLoadingDialog().show()
        model.launch {
            val answer = executeRequest { model.repository.request<BaseResponse<*>> { call(model.repository) }.first() }
            getLoadingDialog().dismiss()
            if (answer?.code == 200) GetUserInfoCoroutine(model) else ToastUtil.show(answer?.msg ?: "网络异常")
        }
    }

    companion object {
        const val PICK_AVATAR = 1
        const val EDIT_NICKNAME = 2
        const val EDIT_INTRODUCE = 3
    }
}
