/*
 * Shows two switches backed by the GeneralSettings instance and a link to the black list; the
 * screen keeps no state of its own. Each switch is set from the stored value before its listener
 * is attached, so showing the current setting does not count as a change.
 */
package com.star.cosmo.mine.ui.settings

import androidx.appcompat.widget.SwitchCompat
import app.ui.callbacks.GeneralSettingBlackListNavigator
import app.ui.callbacks.GeneralSettingSecondToggleListener
import app.ui.callbacks.GeneralSettingToggleListener
import app.ui.callbacks.HiltViewModelActivity
import cn.symx.yuelv.R
import oe.ViewUtils
import settings.GeneralSettings

/**
 * General settings (/module_mine/GeneralSettingActivity): the message-notify and sound switches
 * (kept in GeneralSettings) and the way to the black list.
 */
class GeneralSettingActivity : HiltViewModelActivity<ScreenBinding, MineGeneralViewModel>() {
    override fun createBinding() = ScreenBinding(layoutInflater.inflate(R.layout.mine_activity_general_setting, null))

    override fun setupBinding(binding: ScreenBinding) {
        backToolbar()
        // The values are read once at setup; the switches are not refreshed if the stored values
        // change while the screen is open.
        val settings = GeneralSettings.getInstance()
        findViewById<SwitchCompat>(R.id.sw_message_notify).apply {
            isChecked = settings.messageNotify
            setOnCheckedChangeListener(GeneralSettingToggleListener())
        }
        findViewById<SwitchCompat>(R.id.sw_sound).apply {
            isChecked = settings.sound
            setOnCheckedChangeListener(GeneralSettingSecondToggleListener())
        }
        ViewUtils.bindClick(findViewById(R.id.tv_black_list), GeneralSettingBlackListNavigator(this))
    }
}
