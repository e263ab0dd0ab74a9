package app.ui

import app.base.SwitchFragmentPresenter
import app.viewmodel.BaseViewModel
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog

//fragment版
abstract class BaseFragment<VB : f2.a_2, VM : BaseViewModel> :
    SwitchFragmentPresenter<VB, VM>() {

    /**
     * One wrapper per fragment instance, kept across view recreations.
     */
    private val loadingDialog: Lazy<LoadingWeakReference> = lazy { loadingDialog() }

    override fun onDestroyView() {
        super.onDestroyView()
        // This is tied to the view lifecycle and may create the wrapper only to destroy it.
        getLoadingDialog().onDestroy()

    }

    fun getLoadingDialog(): LoadingWeakReference {
        return loadingDialog.value
    }
}
