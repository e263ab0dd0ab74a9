package app.mine

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.UserInfoBean
import com.star.cosmo.mine.ui.MineViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

suspend fun GetUserInfoCoroutine(viewModel: MineViewModel){
    viewModel.repository.request(GetUserInfoCall(viewModel.repository))
        .catch {
            d0.s_2.b(it, "MineViewModel")
        }
        .collect(object : FlowCollector<BaseResponse<*>> {
            override suspend fun emit(value: BaseResponse<*>) {
                // Null data is passed through; data of another type throws downstream of catch.
                val userInfo = value.data as UserInfoBean?
                viewModel.userInfo.k(userInfo)
            }
        })
}
