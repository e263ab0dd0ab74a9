/*
 * Fragment counterpart of BaseActivity, which ties its lazily created loading dialog to the
 * fragment's view lifecycle.
 */
package app.ui

import app.base.SwitchFragmentPresenter
import viewmodel.BaseViewModel
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog

//fragment版
abstract class BaseFragment<VB : androidx.viewbinding.ViewBinding, VM : BaseViewModel> :
    SwitchFragmentPresenter<VB, VM>() {

    private val loadingDialog: Lazy<LoadingWeakReference> = lazy { loadingDialog() }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs whenever the view is destroyed, even if the fragment itself survives. A dialog that
        // was never used gets created here first.
        getLoadingDialog().onDestroy()

    }

    fun getLoadingDialog(): LoadingWeakReference {
        return loadingDialog.value
    }
}
