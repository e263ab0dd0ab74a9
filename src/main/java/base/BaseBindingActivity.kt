package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.annotation.BindEventBus
import org.greenrobot.eventbus.EventBus

/**
 * Base of the screens that show one view binding. onCreate builds the binding (createBinding, or
 * its other names inflateBinding/createViewBinding), shows its root and runs the hooks in this
 * order: window flags, views (initView, setupBinding), observers (initObserver, observeData), data
 * (initData, loadData, onLoadData), initEvent. A screen marked @BindEventBus is registered on
 * EventBus until it is destroyed.
 */
abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity() {
    /** The binding; null before onCreate. */
    @JvmField
    var binding: VB? = null

    /** The same binding, for the code that reads it as mBinding. */
    lateinit var mBinding: VB

    fun getBinding(): VB? = binding

    open fun createBinding(): VB? = null
    open fun inflateBinding(): VB? = null
    open fun createViewBinding(): VB? = null

    open fun setupWindowFlags() {}

    /** True pads the root by the status bar's height (for screens drawn under it). */
    open val usesStatusBarPadding: Boolean
        get() = false

    open fun VB.initView() {}
    open fun setupBinding(binding: VB) {}
    open fun initObserver() {}
    open fun observeData() {}
    open fun initData() {}
    open fun loadData() {}
    open fun onLoadData() {}
    open fun initEvent() {}

    /** The screens' refresh hook; the base itself never calls it. */
    open fun onRefresh() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindowFlags()
        val vb = createBinding() ?: inflateBinding() ?: createViewBinding()
            ?: throw IllegalStateException("${javaClass.name} builds no binding")
        binding = vb
        mBinding = vb
        setContentView(vb.root)
        if (usesStatusBarPadding) {
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            val top = if (id != 0) resources.getDimensionPixelSize(id) else 0
            vb.root.setPadding(vb.root.paddingLeft, vb.root.paddingTop + top, vb.root.paddingRight, vb.root.paddingBottom)
        }
        vb.initView()
        setupBinding(vb)
        initObserver()
        observeData()
        initData()
        loadData()
        onLoadData()
        initEvent()
        if (javaClass.isAnnotationPresent(BindEventBus::class.java)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
