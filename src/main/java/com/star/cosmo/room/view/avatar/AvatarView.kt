package com.star.cosmo.room.view.avatar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.symx.yuelv.R
import coil.load
import com.star.cosmo.room.bean.SeatBean

/**
 * One seat: the avatar (a plain disc while the seat is free) under the user's avatar frame, the seat's
 * number or user name, and a sticker.
 */
class AvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val ivAvatar = ImageView(context)
    val ivFrame = ImageView(context).apply { visibility = GONE }
    val ivSticker = ImageView(context)
    val tvName = TextView(context)

    /** False once the seat's view is released. */
    var active = true
        private set

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val size = (48 * resources.displayMetrics.density).toInt()
        val avatarBox = FrameLayout(context)
        avatarBox.addView(ivAvatar, FrameLayout.LayoutParams(size, size))
        avatarBox.addView(ivFrame, FrameLayout.LayoutParams(size, size))
        addView(avatarBox, LayoutParams(size, size))
        addView(ivSticker, LayoutParams(size / 2, size / 2))
        addView(tvName, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        tvName.setTextColor(context.getColor(R.color.room_text))
    }

    fun setSeat(seat: SeatBean) {
        val taken = !seat.userId.isNullOrEmpty()
        ivAvatar.setBackgroundColor(context.getColor(if (taken) R.color.room_seat_taken else R.color.room_seat_empty))
        ivAvatar.load(seat.userAvatar.takeIf { taken && !it.isNullOrEmpty() })
        tvName.text = when {
            taken -> seat.userName ?: seat.userId
            else -> "${seat.index} ${context.getString(R.string.room_seat_free)}"
        }
        ivAvatar.alpha = if (seat.seatMute) 0.5f else 1f
    }

    fun setActive(active: Boolean) {
        this.active = active
    }

    /** Shows the avatar frame at url (none for an empty url). */
    fun setFrameUrl(url: String) {
        ivFrame.visibility = if (url.isEmpty()) GONE else VISIBLE
        ivFrame.load(url.takeIf { it.isNotEmpty() })
    }

    /** Shows the sticker a user on this seat sent. */
    fun setStickerUrl(url: String) {
        ivSticker.load(url)
    }
}
