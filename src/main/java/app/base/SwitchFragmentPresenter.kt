package app.base

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import viewmodel.BaseViewModel

/**
 * A binding fragment with a view model: the VM named as its type argument, made on first use by
 * the fragment's default factory (Hilt's, in the Hilt fragments) and kept in the fragment's store.
 */
abstract class SwitchFragmentPresenter<VB : ViewBinding, VM : BaseViewModel> : BaseBindingFragment<VB>() {
    private val viewModelLazy = lazy {
        @Suppress("UNCHECKED_CAST")
        ViewModelProvider(this)[viewModelClass(this, SwitchFragmentPresenter::class.java, 1)] as VM
    }

    open fun getViewModel(): VM = viewModelLazy.value
}
