package app.ui.callbacks

import android.widget.CompoundButton
import app.ktx.launch
import app.mine.SetUserProfileCall
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.ui.settings.PrivacySettingActivity
import kotlinx.coroutines.flow.catch
import toast.ToastUtil

/** Saves one privacy switch (v1/user/set_user_profile): its profile flag, 1 on and 0 off. */
private fun PrivacySettingActivity.saveSetting(profileFlag: Int, checked: Boolean) {
    val model = getViewModel()
    model.launch {
        model.repository.request<BaseResponse<*>> {
            SetUserProfileCall(this, profileFlag, if (checked) 1 else 0, model.repository)()
        }.catch { ToastUtil.show("网络异常") }.collect { if (it.code != 200) ToastUtil.show(it.msg) }
    }
}

/** The first privacy switch (profile flag 10). */
class SwitchOneListener(private val activity: PrivacySettingActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) = activity.saveSetting(10, checked)
}

/** The second privacy switch (profile flag 12). */
class SwitchTwoListener(private val activity: PrivacySettingActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) = activity.saveSetting(12, checked)
}

/** The third privacy switch (profile flag 13). */
class SwitchThreeListener(private val activity: PrivacySettingActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) = activity.saveSetting(13, checked)
}
