/*
 * Lets the user change the avatar, nickname, introduction and up to six cover pictures, each
 * change ending in one server call through save. Pictures go through upload, which runs a COS
 * upload on a new thread and passes the resulting address on. onCoverImagesChanged uploads covers
 * one at a time, then sends all their addresses together. The images list is both the adapter's
 * data and the state of the cover grid, and its contents are replaced only through showCovers.
 * Every successful save reloads the profile, and the userInfo observer then redraws the fields and
 * replaces the covers with the saved ones.
 */
package com.star.cosmo.mine.ui.settings

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.cos.upload.CosUploadManager
import app.cos.upload.UriUploadListener
import app.ktx.launch
import app.mine.ApiViewModel
import app.mine.GetUserInfoCoroutine
import app.mine.UpdateAvatarCall
import app.mine.UpdateNickNameCoroutine
import app.mine.UpdatePersonalInfoCoroutine
import app.ui.callbacks.HiltViewModelActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import cn.symx.yuelv.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.mine.bean.ImageUrlEntity
import com.star.cosmo.mine.bean.UpdateUserInfoParam
import com.star.cosmo.mine.ui.MineViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import router.ARouterNavigator
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import toast.ToastUtil
import upload.UploadTask
import viewer.ui.ViewerClickHandler

/** The views of mine_activity_edit_profile that are bound: the cover gallery's title and grid. */
class EditProfileBinding(private val root: View) : ViewBinding {
    @JvmField val tvCoverTitle: TextView = root.findViewById(R.id.tvCoverTitle)
    @JvmField val rvCover: RecyclerView = root.findViewById(R.id.rvCover)

    override fun getRoot(): View = root
}

/**
 * Editing the profile (/module_mine/EditPersonalProfileActivity, opened from the Mine tab): the
 * avatar (picked, uploaded, then v1/user/updateAvatar), the nickname (InputContentActivity, then
 * v1/user/updateNickName) and the self-introduction (IntroduceInputActivity, then
 * v1/user/updatePersonalInfo), and the cover pictures, six at most (ViewerClickHandler: add, remove, preview; picked
 * ones are uploaded, then all addresses saved through v1/user/updatePersonalInfo). The profile shown is loaded again
 * after each change.
 */
class EditPersonalProfileActivity : HiltViewModelActivity<EditProfileBinding, MineViewModel>() {
    /** The covers shown, then the add slot (id -1) while fewer than six; the adapter's own list. */
    val images = ArrayList<ImageUrlEntity>()

    val adapter = object : BaseQuickAdapter<ImageUrlEntity, BaseViewHolder>(R.layout.mine_item_cover, images) {
        override fun convert(holder: BaseViewHolder, item: ImageUrlEntity) {
            // An id of -1 marks the add slot, which shows only the add panel; a cover hides the
            // panel and shows its picture and close button.
            holder.setGone(R.id.addPanel, item.id != -1)
            holder.setGone(R.id.ivImage, item.id == -1)
            holder.setGone(R.id.close, item.id == -1)
            // A picked cover that is not yet saved shows its local uri; a loaded one has no uri
            // and shows its url.
            if (item.id != -1) Glide.with(holder.itemView).load(item.uri ?: item.url).into(holder.getView(R.id.ivImage))
        }
    }

    val handler = Handler(Looper.getMainLooper())

    override fun createBinding() = EditProfileBinding(layoutInflater.inflate(R.layout.mine_activity_edit_profile, null))

    override fun setupBinding(binding: EditProfileBinding) {
        backToolbar()
        // Three columns hold the six covers, or fewer covers plus the add slot, in at most two
        // rows.
        binding.rvCover.layoutManager = GridLayoutManager(this, 3)
        binding.rvCover.adapter = adapter
        adapter.addChildClickViewIds(R.id.close, R.id.addPanel, R.id.ivImage)
        adapter.setOnItemChildClickListener(ViewerClickHandler(this, 0))
        // Shows the add slot alone and a 0/6 title until the profile arrives.
        showCovers(emptyList())
        findViewById<android.view.View>(R.id.ll_avatar).setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_AVATAR)
        }
        findViewById<android.view.View>(R.id.ll_nickname).setOnClickListener {
            ARouterNavigator.build("/module_mine/InputContentActivity")
                .withString("extraCommon", getViewModel().userInfo.value?.nickname).navigation(this, EDIT_NICKNAME)
        }
        findViewById<android.view.View>(R.id.ll_introduce).setOnClickListener {
            ARouterNavigator.build("/module_mine/IntroduceInputActivity")
                .withString("extraCommon", getViewModel().userInfo.value?.introduce).navigation(this, EDIT_INTRODUCE)
        }
    }

    override fun observeData() {
        getViewModel().userInfo.observe(this) { info ->
            findViewById<TextView>(R.id.tv_nickname).text = info?.nickname
            findViewById<TextView>(R.id.tv_introduce).text = info?.introduce
            val avatar = info?.avatar
            if (!avatar.isNullOrEmpty()) Glide.with(this).load(avatar).into(findViewById<ImageView>(R.id.iv_avatar))
            // Saved covers come in with id 0, no uri and their address, and they replace whatever
            // the grid held, including picks that were not yet saved.
            showCovers(info?.albums.orEmpty().map { ImageUrlEntity(0, null, it.pic.orEmpty()) })
        }
    }

    override fun loadData() {
        val model = getViewModel()
        model.launch { GetUserInfoCoroutine(model) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or edit, or one that returns no data, changes nothing.
        if (resultCode != RESULT_OK || data == null) return
        when (requestCode) {
            // The avatar is uploaded first, and only its address is sent; a result without a uri
            // does nothing.
            PICK_AVATAR -> data.data?.let { uri -> upload(uri) { url -> save { UpdateAvatarCall(this, url, it)() } } }
            PICK_COVERS -> {
                // images still holds the add slot, but showCovers drops it and keeps the first
                // six.
                showCovers(images + Matisse.obtainResult(data).map { ImageUrlEntity(0, it, "") })
                onCoverImagesChanged()
            }
            EDIT_NICKNAME -> save { UpdateNickNameCoroutine(this, data.getStringExtra("extraContent").orEmpty(), it) }
            EDIT_INTRODUCE -> save {
                UpdatePersonalInfoCoroutine(this, UpdateUserInfoParam().apply { introduce = data.getStringExtra("extraContent") }, it)
            }
        }
    }

    /** Picks pictures for the free cover places. */
    fun pickImages(requestCode: Int) {
        // The 7 counts the add slot: four covers plus the slot make 5 items, which leaves 2 picks
        // to reach six; with no covers, the lone slot leaves 6.
        Matisse.from(this).choose(MimeType.ofImage()).maxSelectable(7 - images.size).forResult(requestCode)
    }

    /** Uploads the covers not uploaded yet, one by one, then saves the addresses of all. */
    fun onCoverImagesChanged() {
        // A real cover with an empty address is one that was picked and carries its uri from the
        // pick.
        val next = images.firstOrNull { it.id != -1 && it.url.isEmpty() }
        // Each success records the address and calls this method again, so uploads run one after
        // another; a failure stops the chain before anything is saved.
        if (next != null) return upload(next.uri!!) { url ->
            next.url = url
            onCoverImagesChanged()
        }
        // Sends every cover's address, old and new, in grid order.
        val covers = images.filter { it.id != -1 }.map { it.url }
        save { UpdatePersonalInfoCoroutine(this, UpdateUserInfoParam().apply { albums = covers }, it) }
    }

    /** Shows the covers (six at most) with the add slot after them while there is room. */
    @SuppressLint("NotifyDataSetChanged")
    private fun showCovers(covers: List<ImageUrlEntity>) {
        val shown = covers.filter { it.id != -1 }.take(6)
        images.clear()
        images.addAll(shown)
        if (shown.size < 6) images.add(ImageUrlEntity(-1, Uri.EMPTY, ""))
        mBinding.tvCoverTitle.text = "空间封面图 (${shown.size}/6)"
        adapter.notifyDataSetChanged()
    }

    /** Uploads the picked picture, then hands on its address. */
    private fun upload(uri: Uri, then: (String) -> Unit) {
        // The dialog stays up after a success, and save dismisses it when its request answers;
        // after a failure it is dismissed below.
        getLoadingDialog().show()
        Thread(UploadTask(CosUploadManager.InstanceHolder.instance, uri, false, object : UriUploadListener {
            override fun onSuccess(path: Uri, url: String) = then(url)

            override fun onFailure(exception: Throwable) {
                getLoadingDialog().dismiss()
                ToastUtil.show("上传失败")
            }
        })).start()
    }

    /** Sends one change; on success the profile is loaded again, else the server's message shows. */
    private fun save(call: suspend FlowCollector<BaseResponse<*>>.(ApiViewModel) -> Unit) {
        val model = getViewModel()
        getLoadingDialog().show()
        model.launch {
            // A null answer falls through to the generic network message below.
            val answer = executeRequest { model.repository.request<BaseResponse<*>> { call(model.repository) }.first() }
            getLoadingDialog().dismiss()
            // Reloading the profile redraws every field and the covers through the userInfo
            // observer.
            if (answer?.code == 200) GetUserInfoCoroutine(model) else ToastUtil.show(answer?.msg ?: "网络异常")
        }
    }

    companion object {
        /**
         * Request codes that onActivityResult matches; a PICK_COVERS result adds covers.
         */
        const val PICK_AVATAR = 1
        const val EDIT_NICKNAME = 2
        const val EDIT_INTRODUCE = 3
        const val PICK_COVERS = 18
    }
}
