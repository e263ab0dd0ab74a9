/*
 * Handles taps inside a decoration list row. Tapping the goods area previews the item in the host
 * DecorationActivity's views according to the item's goodsType. Tapping the buy panel opens a
 * purchase sheet filled from the same row. Both branches read the fragment's items list with the
 * adapter position, so that list must be in the adapter's order.
 */
package app.decoration

import android.os.Bundle
import android.view.View
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.ui.dialog.PurchaseBottomSheet
import app.ui.dialog.PurchaseConfirmListener
import cn.symx.yuelv.R
import com.star.cosmo.common.ktx.loadSvga
import com.star.cosmo.common.ktx.loadSvgaWithEntity
import com.star.cosmo.common.ktx.loadVapAnimation
import oe.ViewUtils
import com.star.cosmo.mine.ui.decoration.DecorationActivity
import user.manager.UserManager

/**
 * The constructor parameter is named decorationActivity but holds the list fragment, and every
 * branch goes through it.
 */
class DecorationItemClickListener(val decorationActivity: DecorationListFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {


        when (view.id) {
            // The preview branch casts the fragment's host to DecorationActivity and throws if the
            // fragment is hosted anywhere else.
            R.id.goodsPanel, R.id.goods -> decorationActivity.let { fragment ->
                val activity: DecorationActivity = (fragment.requireActivity() as DecorationActivity)
                val data = fragment.items

                // Type 1 shows the avatar and the frame, 2 plays an SVGA that uses the user's name
                // and avatar, 3 shows a bubble, 4 plays an SVGA or a VAP, 5 shows only the avatar,
                // and any other value changes nothing.
                when(data[position].goodsType){
                    1 -> {
                        // The avatar is loaded only when a user is logged in, but the frame below
                        // loads in either case.
                        val userInfo = UserManager.getInstance().getLoginUserInfo()?.userInfo
                        if (userInfo != null) {
                            val ivAvatar = activity.mBinding.ivAvatar
                            val avatar = userInfo.avatar
                            ivAvatar.load(avatar)
                        }
                        val ivFrame = activity.mBinding.ivFrame
                        val animationPath = data[position].animationPath
                        ivFrame.load(animationPath)
                    }
                    2 -> {
                        val userInfo = UserManager.getInstance().getLoginUserInfo()?.userInfo
                        val animationPath = data[position].animationPath
                        // Unlike types 1 and 5, this branch needs a logged-in user with both
                        // nick_name and avatar set, because the !! operators throw on null.
                        val nickName = userInfo?.nick_name!!
                        val avatar = userInfo.avatar!!
                        animationPath.loadSvgaWithEntity(nickName, avatar, activity.mBinding.image)
                    }
                    3 -> {
                        val ivBubble = activity.mBinding.ivBubble
                        val animationPath = data[position].animationPath
                        ivBubble.load(animationPath)
                    }
                    4 -> {
                        // The animation format is chosen by a substring match anywhere in the
                        // path. For example, ".../car.svga" plays as SVGA, while a path without
                        // "svga" goes to the VAP view.
                        if (data[position].animationPath.contains("svga")) {
                            data[position].animationPath.loadSvga(activity.mBinding.image)
                        }else{
                            // The VAP view is made visible before playback starts. HideVapCallback
                            // receives the activity so it can act once playback ends.
                            ViewUtils.setVisible(activity.mBinding.vapView, true)
                            activity.mBinding.vapView.loadVapAnimation(data[position].animationPath,HideVapCallback(activity))
                            // In the VAP case, tapping the playing animation opens the purchase
                            // confirmation for the activity.
                            activity.mBinding.vapView.setOnClickListener(PurchaseConfirmListener(activity,1))
                            return
                        }
                    }
                    5 -> {
                        val userInfo = UserManager.getInstance().getLoginUserInfo()?.userInfo
                        if (userInfo != null) {
                            val ivAvatar = activity.mBinding.ivAvatar
                            val avatar = userInfo.avatar
                            ivAvatar.load(avatar)
                        }
                    }
                }
            }
            // The sheet gets its data only through string arguments, so the numeric id and price
            // are converted with toString.
            R.id.buyPanel -> {
                val items = decorationActivity.items
                val dialog = PurchaseBottomSheet()
                val bundle = Bundle()
                bundle.putString("goodsId", items[position].id.toString())
                bundle.putString("goodsIconUrl", items[position].goodsImage)
                bundle.putString("goodsPrice", items[position].price.toString())
                bundle.putString("goodsName", items[position].goodsName)
                dialog.arguments = bundle
                // The listener is given the fragment and the row position so that the confirmed
                // purchase can be matched back to this item.
                dialog.confirmListener = DecorationPurchaseListener(decorationActivity, position)
                dialog.show(decorationActivity.requireActivity().supportFragmentManager, dialog.tag)
            }
            else -> {}
        }
    }
}
