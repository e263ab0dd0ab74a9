/*
 * Shows the user's own pretty numbers of one category and lets each one be put into use or
 * stopped. loadData reads the category from the arguments, asks for page 1 through the view
 * model's repository and refills the shared list before telling the adapter. A button click sends
 * a use or stop request for that row and reloads the list once the server answers 200. Every
 * request goes through request, which collects the flow in the fragment's lifecycle scope.
 */
package com.star.cosmo.business.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.business.FetchMyPrettyNumberContinuation
import app.business.StopPrettyNumberContinuation
import app.business.UsePrettyNumberContinuation
import app.ui.BaseFragment
import cn.symx.yuelv.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.business.data.MyPrettyNumberData
import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import toast.ToastUtil

/**
 * The backpack's pretty numbers (/module_business/MyPrettyNumberFragment): the own numbers of the
 * category given as extraCommon (1 the user's, 2 the room's); the button uses a number or stops it.
 */
class MyPrettyNumberFragment : BaseFragment<ViewBinding, BusinessViewModel>() {
    /**
     * The adapter is built over this same list object, so loadData changes it in place; putting a
     * new list here would leave the adapter showing the old rows.
     */
    val list = ArrayList<MyPrettyNumberData>()
    val adapter = MyPrettyNumberAdapter(list)
    private val vm by lazy {
        // Scoped to this fragment but made by the activity's default factory, which has to be able
        // to supply BusinessViewModel's repository argument.
        ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[BusinessViewModel::class.java]
    }

    override fun createBinding(): ViewBinding {
        // The layout's root must be a RecyclerView, since setupView casts binding.root to one.
        val root = layoutInflater.inflate(R.layout.business_fragment_purchase_list, null, false)
        return ViewBinding { root }
    }

    override fun setupView(binding: ViewBinding) {
        val recyclerView = binding.root as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // Only clicks on the tv_use button of a row reach the child click listener below.
        adapter.addChildClickViewIds(R.id.tv_use)
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = list[position]
            val repository = vm.repository
            // An is_use of 1 means the number is in use, so the click stops it; any other value
            // uses it.
            request(
                if (item.is_use == 1) StopPrettyNumberContinuation(repository).stopPrettyNumber(item.id)
                else UsePrettyNumberContinuation(repository).usePrettyNumber(item.id)
            ) { loadData() }
        }
    }

    override fun loadData() {
        val category = requireArguments().getInt("extraCommon")
        request(FetchMyPrettyNumberContinuation(vm.repository).fetchMyPrettyNumber(category, 1)) {
            @Suppress("UNCHECKED_CAST")
            val numbers = it.data as List<MyPrettyNumberData>?
            list.clear()
            // A null payload leaves the list empty, so the screen shows no rows.
            if (numbers != null) list.addAll(numbers)
            adapter.notifyDataSetChanged()
        }
    }

    /** Collects [flow]; a 200 answer goes to [onOk], another the server's message, a failure 网络异常. */
    private fun request(flow: Flow<BaseResponse<*>>, onOk: (BaseResponse<*>) -> Unit) {
        lifecycleScope.launch {
            // catch covers only the upstream flow, so an exception thrown inside onOk is not
            // turned into the network toast.
            flow.catch { ToastUtil.show("网络异常") }.collect {
                if (it.code == 200) onOk(it) else ToastUtil.show(it.msg)
            }
        }
    }
}

/** Rows of own pretty numbers: the number, its days and the use/stop button. */
class MyPrettyNumberAdapter(data: MutableList<MyPrettyNumberData>) :
    BaseQuickAdapter<MyPrettyNumberData, BaseViewHolder>(R.layout.business_my_pretty_number_item, data) {
    override fun convert(holder: BaseViewHolder, item: MyPrettyNumberData) {
        holder.setText(R.id.tv_number, item.number.toString())
        holder.setText(R.id.tv_days, "${item.days} 天")
        holder.setText(R.id.tv_use, if (item.is_use == 1) "停用" else "使用")
        // The selected state lets the button's drawables mark a number that is in use.
        holder.getView<View>(R.id.tv_use).isSelected = item.is_use == 1
    }
}
