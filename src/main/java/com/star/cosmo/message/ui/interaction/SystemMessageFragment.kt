/*
 * Shows three message tabs in one RecyclerView by swapping its adapter. Tab 0 fetches the paged
 * interaction list, while tabs 1 and 2 both fetch the system list, which show() splits by business
 * type 28. Every answer arrives through the shared view model's messageList or errorMessage, and
 * `fetching` tells the handlers which list it belongs to. No tab is selected at first: the
 * last-message-type answer selects one, and that selection triggers the first fetch.
 */
package com.star.cosmo.message.ui.interaction

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ktx.launch
import app.message.adapter.InteractionMessageAdapter
import app.message.adapter.SystemMessageAdapter
import app.message.adapter.SystemOrderMessageAdapter
import cn.symx.yuelv.R
import com.google.android.material.tabs.TabLayout
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.InterationListParam
import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.common.db.XMessage
import com.star.cosmo.common.ktx.LiveRequestCallback
import message.interaction.async.FetchLastMessageTypeCoroutine
import message.interaction.async.FetchMessageListCoroutine
import message.interaction.async.FetchSystemMessageListCoroutine
import message.interaction.async.MessageItemChildClickListener
import kotlinx.coroutines.Job
import toast.ToastUtil

/**
 * The messages tab: interaction messages (paged), system messages and order notices (the system
 * messages of business type 28), one tab each; it opens on the tab of the newest message.
 */
class SystemMessageFragment : Fragment(R.layout.message_fragment_system) {
    /**
     * Shared with the host activity and read through .value wherever it is needed.
     */
    val viewModel: Lazy<SystemMessageViewModel> = activityViewModels()

    /** The interaction messages shown; the interaction adapter holds this same list. */
    val list = ArrayList<XMessage>()
    /**
     * Because the adapter wraps this same list, clearing and adding to it followed by a notify is
     * enough to refresh the view.
     */
    private val interactionAdapter = InteractionMessageAdapter(list)
    private val systemAdapter = SystemMessageAdapter()
    private val orderAdapter = SystemOrderMessageAdapter()
    /**
     * One-based page of the interaction list; load-more raises it, any tab selection resets it to
     * 1, and a failed interaction fetch lowers it again.
     */
    private var page = 1

    /** The list the last fetch asked for: 0 interaction, 1 system (with the order notices). */
    private var fetching = 0

    /** The last fetch: a new one cancels it, so an answer lands only in the list that asked for it. */
    private var fetchJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recycler = view.findViewById<RecyclerView>(R.id.message_list)
        recycler.layoutManager = LinearLayoutManager(requireContext())
        interactionAdapter.setOnItemChildClickListener(MessageItemChildClickListener(this))
        // Raises the page before fetching, so after page 1 the next request asks for page 2 with
        // size 20.
        interactionAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            fetch(0)
        }
        val tabs = view.findViewById<TabLayout>(R.id.message_tabs)
        // Tabs are added unselected, so onTabSelected first fires when the last-type answer picks
        // a tab.
        resources.getStringArray(R.array.message_tabs).forEach { tabs.addTab(tabs.newTab().setText(it), false) }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position indexes this list: 0 interaction, 1 system, 2 order notices.
                recycler.adapter = listOf(interactionAdapter, systemAdapter, orderAdapter)[tab.position]
                page = 1
                // Tabs 1 and 2 share the same system fetch; show() fills both of their adapters
                // from it.
                fetch(if (tab.position == 0) 0 else 1)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            // Reselecting a tab reloads it from page 1.
            override fun onTabReselected(tab: TabLayout.Tab) = onTabSelected(tab)
        })
        val vm = viewModel.value
        vm.messageList.observe(viewLifecycleOwner) { show(it) }
        vm.errorMessage.observe(viewLifecycleOwner) {
            ToastUtil.show(it ?: "网络异常")
            // Only the interaction tab rolls back. If page 3 fails, page returns to 2 so the next
            // load-more asks for 3 again, and load-more is marked failed.
            if (fetching == 0) {
                if (page > 1) page--
                interactionAdapter.loadMoreModule.loadMoreFail()
            }
        }
        val lastType = object : LiveRequestCallback<Int>(viewLifecycleOwner) {
            override fun onSuccessful(response: BaseResponse<Int>) {
                (tabs.getTabAt(response.data ?: 0) ?: tabs.getTabAt(0))?.select()
            }

            override fun onFailure(throwable: Throwable) {
                super.onFailure(throwable)
                // On failure the interaction tab is opened, which still starts a fetch.
                tabs.getTabAt(0)?.select()
            }
        }
        vm.launch { FetchLastMessageTypeCoroutine(vm, lastType)() }
    }

    private fun fetch(which: Int) {
        fetching = which
        val vm = viewModel.value
        // Cancelling first keeps a slow earlier answer from landing after a tab switch.
        fetchJob?.cancel()
        fetchJob = if (which == 0) {
            val param = InterationListParam(page, PAGE_SIZE)
            vm.launch { FetchMessageListCoroutine(vm, param)() }
        } else {
            vm.launch { FetchSystemMessageListCoroutine(vm)() }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun show(messages: List<XMessage>?) {
        // A null value is ignored.
        if (messages == null) return
        if (fetching == 0) {
            // Page 1 replaces the list and later pages append to it.
            if (page == 1) list.clear()
            list.addAll(messages)
            interactionAdapter.notifyDataSetChanged()
            val loadMore = interactionAdapter.loadMoreModule
            // A page shorter than 20 (for example 12 items) ends paging. A full page of 20 keeps
            // load-more enabled, so the next request may come back empty and then end it.
            if (messages.size < PAGE_SIZE) loadMore.loadMoreEnd() else loadMore.loadMoreComplete()
        } else {
            // Attachments are built before splitting. Order notices are wrapped in NoticeBean for
            // their own adapter, and everything else goes to the system adapter.
            messages.forEach { it.buildAttach() }
            systemAdapter.setList(messages.filter { it.businessType != ORDER_TYPE })
            orderAdapter.setList(messages.filter { it.businessType == ORDER_TYPE }.map { NoticeBean(noticeItem = it) })
        }
    }

    companion object {
        const val PAGE_SIZE = 20

        /** The business type of an order notice (its attach is an Order). */
        const val ORDER_TYPE = 28
    }
}
