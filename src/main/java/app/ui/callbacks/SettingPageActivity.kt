package app.ui.callbacks

import androidx.viewbinding.ViewBinding
import viewmodel.BaseViewModel

/** Base of the settings pages that build their own binding and view model (PrivacySettingActivity). */
abstract class SettingPageActivity : HiltViewModelActivity<ViewBinding, BaseViewModel>()
