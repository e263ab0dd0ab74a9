package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.annotation.BindEventBus
import org.greenrobot.eventbus.EventBus

/**
 * Base of the fragments that show one view binding. onCreateView builds the binding
 * (createBinding, or its other names inflateBinding/createViewBinding); onViewCreated runs the
 * hooks in this order: views (initView, initViews, bindViews, setupListeners, setupView,
 * setupLoadMore), observers (observeData, observeViewModel, initObserver), first load (initData,
 * loadData, refreshData, showLoading, reload). onPageShow/onPageHide follow resume/pause and
 * show/hide. A fragment marked @BindEventBus is registered on EventBus until it is destroyed.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {
    /** The binding while the view exists, else null. */
    @JvmField
    var binding: VB? = null

    /** The latest binding, for the code that reads it as mBinding. */
    lateinit var mBinding: VB

    open fun createBinding(): VB? = null
    open fun inflateBinding(): VB? = null
    open fun createViewBinding(): VB? = null

    open fun VB.initView() {}
    open fun VB.initViews() {}
    open fun bindViews(binding: VB) {}
    open fun setupListeners(binding: VB) {}
    open fun setupView(binding: VB) {}
    open fun setupLoadMore() {}
    open fun observeData() {}
    open fun observeViewModel() {}
    open fun initObserver() {}
    open fun initData() {}
    open fun loadData() {}
    open fun refreshData() {}
    open fun showLoading() {}
    open fun reload() {}
    open fun onPageShow() {}
    open fun onPageHide() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vb = createBinding() ?: inflateBinding() ?: createViewBinding()
            ?: throw IllegalStateException("${javaClass.name} builds no binding")
        binding = vb
        mBinding = vb
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vb = mBinding
        vb.initView()
        vb.initViews()
        bindViews(vb)
        setupListeners(vb)
        setupView(vb)
        setupLoadMore()
        observeData()
        observeViewModel()
        initObserver()
        initData()
        loadData()
        refreshData()
        showLoading()
        reload()
    }

    override fun onResume() {
        super.onResume()
        onPageShow()
    }

    override fun onPause() {
        onPageHide()
        super.onPause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) onPageHide() else onPageShow()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
