package app.base

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import base.BaseBindingActivity
import viewmodel.BaseViewModel

/**
 * A binding screen with a view model: the VM named as its type argument, made on first use by the
 * screen's default factory (Hilt's, in the Hilt screens) and kept in the screen's store.
 */
abstract class BeautifulNumberPresenter<VB : ViewBinding, VM : BaseViewModel> : BaseBindingActivity<VB>() {
    private val viewModelLazy = lazy {
        @Suppress("UNCHECKED_CAST")
        ViewModelProvider(this)[viewModelClass(this, BeautifulNumberPresenter::class.java, 1)] as VM
    }

    open fun getViewModel(): VM = viewModelLazy.value
}
