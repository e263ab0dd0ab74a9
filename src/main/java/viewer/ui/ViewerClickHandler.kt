/*
 * Handles child-view clicks for two screens picked by kind. Kind 1 is a goods list whose buy panel
 * stops or uses an item. Any other kind is the profile cover-image grid, whose items are removed,
 * added or opened in the viewer. fetchImageFile instead treats data as a URL and downloads it with
 * Glide into an RxJava emitter.
 */
package viewer.ui

import android.net.Uri
import android.view.View
import me.AppContext
import app.decoration.BoxFragment
import app.decoration.BuyCallback
import app.decoration.ItemUseCallback
import app.decoration.stopGoodsCoroutine
import app.decoration.useGoods
import cn.symx.yuelv.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.star.cosmo.common.bean.GoodsItem
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.mine.bean.ImageUrlEntity
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity
import io.reactivex.rxjava3.core.ObservableEmitter
import java.io.File

/**
 * data must match kind, or the cast throws ClassCastException.
 */
class ViewerClickHandler(
    val data: Any,
    val kind: Int,
) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            1 -> {
                val fragment = data as BoxFragment
                // The active state comes from the adapter row but goodsId comes from fragment.list
                // at the same position, so both lists must share order.
                val item = adapter.data[position] as GoodsItem
                if (view.id == R.id.buyPanel) {
                    val models = fragment.list
                    if (item.isActived) {
                        val model = models[position]
                        fragment.loadingView.toggleVisibility(true)
                        fragment.getViewModel().stopGoodsCoroutine(model.goodsId, BuyCallback(fragment))
                    } else {
                        val model = models[position]
                        fragment.loadingView.toggleVisibility(true)
                        fragment.getViewModel().useGoods(model.goodsId, ItemUseCallback(fragment))
                    }
                }
            }

            else -> {
                val activity = data as EditPersonalProfileActivity
                val localMedias = activity.images
                if (view.id == R.id.close) {
                    // The last entry is read before removal: if its id is -1, the title counts
                    // size - 1 to exclude it; otherwise an id -1 entry with Uri.EMPTY is appended.
                    val item = localMedias.last()
                    activity.adapter.removeAt(position)
                    if (item.id == -1) {
                        activity.mBinding.tvCoverTitle.text = "空间封面图 (${localMedias.size - 1}/6)"
                    } else {
                        activity.mBinding.tvCoverTitle.text = "空间封面图 (${localMedias.size}/6)"
                        activity.adapter.addData(ImageUrlEntity(-1, Uri.EMPTY, ""))
                    }
                    // Dropping pending messages and re-posting delays onCoverImagesChanged until
                    // 800 ms after the last removal, so quick removals yield one call.
                    activity.handler.removeCallbacksAndMessages(null)
                    activity.handler.postDelayed({ activity.onCoverImagesChanged() }, 800)
                } else if (view.id == R.id.addPanel) {
                    activity.pickImages(18)
                } else if (view.id == R.id.ivImage) {
                    val item = localMedias[position]
                    // Entries with id -1 open no viewer. For example, urls [local, http A, http B]
                    // with position 2 give httpUrls [A, B] and index 1, which shows B.
                    if (item.id != -1) {
                        val urls = localMedias.map { it.url }
                        val httpUrls = urls.filter { it.startsWith("http") }.toMutableList()
                        // The list passed in holds only http URLs, so the index counts the http
                        // URLs before position; showImageViewer ignores a position at or past its size.
                        activity.showImageViewer(httpUrls, urls.take(position).count { it.startsWith("http") }, ViewerTransformer())
                    }
                }
            }
        }
    }

    fun fetchImageFile(emitter: ObservableEmitter<File>) {
        // Non-String data throws here, outside the try, so the emitter gets no error.
        val url = data as String
        try {
            val context = AppContext.context
            // Int.MIN_VALUE for both sizes asks Glide for the original size, and get() blocks the
            // calling thread until the file is ready.
            val file = Glide.with(context).downloadOnly().load(url).submit(Int.MIN_VALUE, Int.MIN_VALUE).get()
            emitter.onNext(file)
            emitter.onComplete()
        } catch (ex: Throwable) {
            if (!emitter.isDisposed) {
                emitter.onError(ex)
            }
        }
    }
}
