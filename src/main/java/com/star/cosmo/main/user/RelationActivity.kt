/*
 * Shows one user's relations screen. The user's UserCenterData is parsed from the "userData"
 * extra. Two load jobs are launched for that user's id. Four MainViewModel LiveData streams are
 * rendered into the binding's text views. The follow button calls the relation follow or unfollow
 * API. On a 200 answer it writes the new follow flag back into userStatus, so the same observer
 * that shows the loaded status also refreshes the button.
 */
package com.star.cosmo.main.user

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import adapter.RelationItemView
import app.ktx.launch
import app.relation.HiltGeneratedActivity
import app.relation.RelationClickListener
import cn.symx.yuelv.R
import com.google.gson.Gson
import com.star.cosmo.common.bean.UserCenterData
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.main.bean.CheckCouple
import com.star.cosmo.main.ui.MainViewModel
import job.LoadRelationJob
import job.LoadUserStatusJob
import job.relationApi
import job.requestBody
import org.json.JSONObject
import toast.ToastUtil

/** The views of main_activity_relation. */
class RelationBinding(private val root: View) : ViewBinding {
    @JvmField val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    @JvmField val followButton: TextView = root.findViewById(R.id.followButton)
    @JvmField val relationItem: RelationItemView = root.findViewById(R.id.relationItem)
    @JvmField val intimacyText: TextView = root.findViewById(R.id.intimacyText)
    @JvmField val giftWallText: TextView = root.findViewById(R.id.giftWallText)
    @JvmField val coupleText: TextView = root.findViewById(R.id.coupleText)

    override fun getRoot(): View = root
}

/**
 * A user's relations (/module_main/RelationActivity, extra "userData" = the user's UserCenterData as JSON, from the
 * home page's info tab): follow or unfollow, the intimacy list, gift wall and couple links, and the couple link slot,
 * whose tap opens ChooseRelationDialog to buy one.
 */
class RelationActivity : HiltGeneratedActivity<RelationBinding, MainViewModel>() {
    /**
     * Parsed lazily on first access, so the intent extra is read only once even though
     * setupBinding, loadData and follow all use it.
     */
    val userData: UserCenterData by lazy { Gson().fromJson(intent.getStringExtra("userData"), UserCenterData::class.java) }

    fun getMainViewModel(): MainViewModel = getViewModel()

    override fun createBinding() = RelationBinding(layoutInflater.inflate(R.layout.main_activity_relation, null))

    override fun setupBinding(binding: RelationBinding) {
        binding.toolbar.title = userData.nickname
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.relationItem.clickCallback = RelationClickListener(this)
        // The button's selected state mirrors is_follow (set in showStatus), so a tap asks for the
        // opposite: a selected (followed) button unfollows, an unselected one follows.
        binding.followButton.setOnClickListener { follow(!binding.followButton.isSelected) }
    }

    override fun initObserver() {
        val model = getMainViewModel()
        // Each list becomes one formatted row per item, and lines() shows relation_none for an
        // empty list.
        model.relationships.observe(this) { list ->
            mBinding.intimacyText.text = lines(list.map { getString(R.string.relation_intimacy_row, it.nickname, it.intimacy) })
        }
        model.giftWall.observe(this) { list ->
            mBinding.giftWallText.text = lines(list.map { getString(R.string.relation_gift_row, it.gift_name, it.num) })
        }
        model.coupleList.observe(this) { list ->
            mBinding.coupleText.text = lines(list.map { getString(R.string.relation_couple_row, it.cp_name, it.nickname, it.days) })
        }
        // userStatus drives both the couple slot text and the follow button, and follow() posts
        // into it too.
        model.userStatus.observe(this) { showStatus(it) }
    }

    override fun loadData() {
        val model = getMainViewModel()
        // Both jobs use the shown user's id, and their results reach the screen only through the
        // LiveData observed in initObserver.
        model.launch(LoadRelationJob(model, userData.userId, null))
        model.launch(LoadUserStatusJob(model, userData.userId, null))
    }

    private fun showStatus(status: CheckCouple) {
        // When is_couple is true the slot shows the current partner's cp_name; otherwise it shows
        // the prompt to pick a relation.
        mBinding.relationItem.text = if (status.is_couple) getString(R.string.relation_couple_now, status.cp_name) else getString(R.string.relation_pick)
        mBinding.followButton.isSelected = status.is_follow
        mBinding.followButton.setText(if (status.is_follow) R.string.relation_unfollow else R.string.relation_follow)
    }

    /** Follows the user (v1/relation/follow), or unfollows (v1/relation/unfollow). */
    private fun follow(follow: Boolean) {
        // The same body, holding only the shown user's id, serves both follow and unfollow.
        val body = requestBody(JSONObject().put("user_id", userData.userId))
        getMainViewModel().launch {
            val api = relationApi()
            val answer = executeRequest { if (follow) api.follow(body) else api.unfollow(body) }
            // A null answer and a non-200 code are handled alike: a toast with the server msg or
            // fixed fallback text, and no state change, so the button keeps its old look.
            if (answer?.code != 200) {
                ToastUtil.show(answer?.msg ?: "网络异常")
                return@launch
            }
            // If no status has loaded yet, a default CheckCouple is used. Only is_follow is
            // changed before the object is posted back, which re-runs showStatus and flips the
            // button's text and selection.
            val status = getMainViewModel().userStatus.value ?: CheckCouple()
            status.is_follow = follow
            getMainViewModel().userStatus.value = status
        }
    }

    /**
     * For example, rows ["a", "b"] become "a\nb", and an empty list becomes the relation_none
     * string.
     */
    private fun lines(rows: List<String>) = if (rows.isEmpty()) getString(R.string.relation_none) else rows.joinToString("\n")
}
