/*
 * Two coroutine bodies for SettingsViewModel. Each wraps a repository call in the repository's
 * request flow and writes the outcome into a LiveData field of the view model with postValue,
 * which works from any thread. The load job reports failures and non-200 answers as toasts and
 * leaves settingList unchanged. The certification fetch posts whatever arrives, answer or
 * Throwable, to the same field, so its observer must tell the two apart.
 */
package app.ui.callbacks

import app.mine.GetAndCheckUserCertification
import app.mine.GetUserProfileCall
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.SettingBean
import com.star.cosmo.mine.ui.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import toast.ToastUtil
import kotlin.coroutines.Continuation

/** Loads the privacy settings (v1/user/get_user_profile) into the view model's settingList. */
class SettingsLoadJob(private val viewModel: SettingsViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.request<BaseResponse<*>> { GetUserProfileCall(this, viewModel.repository)() }
            .catch { ToastUtil.show("网络异常") }
            .collect {
                @Suppress("UNCHECKED_CAST")
                if (it.code == 200) viewModel.settingList.postValue(it.data as List<SettingBean>?) else ToastUtil.show(it.msg)
            }
    }
}

/**
 * Fetches the user's real-name certification (v1/login/getAndCheckUserCertification) into the view
 * model's certification: the answer, or the failure.
 */
class SettingsFetchBlock(private val viewModel: SettingsViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.request<BaseResponse<*>> { GetAndCheckUserCertification(viewModel.repository, this)() }
            .catch { viewModel.certification.postValue(it) }
            .collect { viewModel.certification.postValue(it) }
    }
}
