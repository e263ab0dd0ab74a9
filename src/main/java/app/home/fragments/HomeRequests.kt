package app.home.fragments

import app.api.HomeApi
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.home.bean.HomeDataBean
import com.star.cosmo.home.bean.PartyListBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import viewmodel.BaseViewModel

/** A request of the home view model: the answer of one HomeApi call, as a flow. */
fun <T> ApiViewModel.request(block: suspend HomeApi.() -> BaseResponse<T>): Flow<BaseResponse<T>> =
    flow { emit(getApi().block()) }

private fun json(vararg fields: Pair<String, Any>): RequestBody =
    JSONObject(mapOf(*fields)).toString().toRequestBody(BaseViewModel.JSON)

/** A page of rooms of a service type and category (0: every category). */
suspend fun HomeApi.getPartyList(page: Int, pageSize: Int, serviceType: Int, categoryId: Int): BaseResponse<PartyListBean> =
    partyList(json("page" to page, "page_size" to pageSize, "service_type" to serviceType, "category_id" to categoryId))

suspend fun HomeApi.getHomeData(): BaseResponse<HomeDataBean> = homeData(json())

suspend fun HomeApi.getMyRoom(): BaseResponse<PartyListBean.Room> = myRoom(json())

suspend fun HomeApi.matchRoom(type: Int): BaseResponse<PartyListBean.Room> = matchRoom(json("type" to type))
