/*
 * Fetches one page of the party list through the view model's repository and posts the result to
 * mRoomData. load reads the page number from mRefreshCount. The collector raises the count on each
 * response, stores recommended entries by room id, makes room_list non-null and passes it to
 * handleRoomList before posting. An error code or a thrown failure posts an ended, empty
 * PartyListBean instead.
 */
package app.home.fragments

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.home.bean.PartyListBean
import com.star.cosmo.home.ui.HomeViewModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

import toast.ToastUtil

class PartyListLoader(private val viewModel: HomeViewModel) {

    /**
     * The page number is read before the request. A failure posts an ended empty page, so the
     * spinner stops and load more ends; a pull to refresh starts again.
     */
    suspend fun load() {
        val repository = viewModel.mRepository
        val page = viewModel.mRefreshCount
        repository.request {
            getPartyList(page, 50, 2, 0)
        }.catch {
            it.printStackTrace()
            viewModel.mRoomData.postValue(PartyListBean(is_ended = true))
        }.collect(PartyListCollector(viewModel))
    }

    private class PartyListCollector(private val viewModel: HomeViewModel) : FlowCollector<BaseResponse<PartyListBean>> {
        override suspend fun emit(value: BaseResponse<PartyListBean>) {
            // The count goes up even when the code is not 200, so the next request asks for the
            // following page.
            viewModel.mRefreshCount++
            LogUtils.d("progressRecommendData", viewModel.mRefreshCount)
            if (value.code == 200) {
                value.data?.apply {
                    if (!recommend_list.isNullOrEmpty()) {
                        recommend_list.forEach {
                            // A later entry with the same room id replaces the earlier one in
                            // mRecommendMap.
                            viewModel.mRecommendMap[it.room.room_id] = it
                        }
                    }
                    room_list = if (room_list.isNullOrEmpty()) ArrayList() else room_list
                    viewModel.handleRoomList(room_list)
                    viewModel.mRoomData.postValue(this)
                }
            } else {
                ToastUtil.show(value.msg)
                viewModel.mRoomData.postValue(PartyListBean(is_ended = true))
            }
        }
    }
}
