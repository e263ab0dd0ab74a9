package app.home.fragments

import com.star.cosmo.home.bean.HomeDataBean
import com.star.cosmo.home.bean.QuickMultipleEntity
import com.star.cosmo.home.ui.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import toast.ToastUtil
import kotlin.coroutines.Continuation

/**
 * The party page's load: its banners and room categories, posted to homeData as
 * [banners (type 0), categories (type 1)]; a failure shows the server's message. The
 * continuation is the coroutine form's, unused.
 */
class LoadHomeDataBlock(private val viewModel: HomeViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mRepository.request { getHomeData() }
            .catch { it.printStackTrace() }
            .collect {
                if (it.code == 200) {
                    val data = it.data ?: HomeDataBean()
                    val banners = QuickMultipleEntity(0).apply { bannerList = data.banner_list }
                    val categories = QuickMultipleEntity(1).apply { tabList = data.category_list }
                    viewModel.homeData.postValue(listOf(banners, categories))
                } else {
                    ToastUtil.show(it.msg)
                }
            }
    }
}
