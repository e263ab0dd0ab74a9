/*
 * Page-change listener for LoudSpeakerDialog that resets the typed text and relabels the free
 * count when the user switches tabs; scroll events only pass through to the base class.
 */
package app.room.dialog;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import cn.symx.yuelv.R;

import com.star.cosmo.room.bean.LoudSpeakerFreeBean;

import kotlin.jvm.internal.Intrinsics;

public final class LoudSpeakerPageCallback extends ViewPager2.OnPageChangeCallback {
    public final LoudSpeakerDialog dialog;

    public LoudSpeakerPageCallback(LoudSpeakerDialog loudSpeakerDialog) {
        this.dialog = loudSpeakerDialog;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public final void onPageSelected(int position) {
        // Clearing inputStr on each selection drops text typed on the previous tab.
        super.onPageSelected(position);
        LoudSpeakerDialog loudSpeakerDialog = this.dialog;
        loudSpeakerDialog.getClass();
        loudSpeakerDialog.inputStr = "";
        LoudSpeakerFreeBean loudSpeakerFreeBean = loudSpeakerDialog.freeBean;
        // With no freeBean loaded yet, only inputStr is cleared and tvFree keeps its old text.
        if (loudSpeakerFreeBean != null) {
            TextView textView = null;
            // Position 0 shows small_broadcast and any other position big_broadcast, each through
            // the room_user_diamond format; for example a small_broadcast of 3 fills the format
            // with "3".
            if (position == 0) {
                textView = loudSpeakerDialog.tvFree;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvFree");
                    throw null;
                }
                textView.setText(loudSpeakerDialog.getString(R.string.room_user_diamond, String.valueOf(loudSpeakerFreeBean.getSmall_broadcast())));
            } else {
                TextView textView2 = loudSpeakerDialog.tvFree;
                if (textView2 != null) {
                    textView2.setText(loudSpeakerDialog.getString(R.string.room_user_diamond, String.valueOf(loudSpeakerFreeBean.getBig_broadcast())));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvFree");
                    throw null;
                }
            }
        }
    }
}
