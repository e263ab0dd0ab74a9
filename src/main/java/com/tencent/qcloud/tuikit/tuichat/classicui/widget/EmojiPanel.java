/*
 * Attaches the face picker fragment into the emojiContainer view, using the host fragment's child
 * fragment manager. showEmoji checks for a fragment already tagged "FaceFragment" and adds a new
 * one only when none is found, so repeated calls do not stack copies.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.face.FaceFragment;

public class EmojiPanel extends FrameLayout {


    public EmojiPanel(Context context) {
        super(context);
    }

    public EmojiPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showEmoji(Fragment fragment, InputView inputView) {
        FaceFragment fragmentFind = (FaceFragment) fragment.getChildFragmentManager().findFragmentByTag("FaceFragment");
        if (null == fragmentFind) {
            FaceFragment faceFragment = new FaceFragment();
            // The InputView is bound to the new fragment before the add transaction is committed,
            // so the two are linked from the moment the fragment is attached.
            inputView.bindFaceFragment(faceFragment);
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            FragmentTransaction mBeginTreasction = childFragmentManager.beginTransaction();
            mBeginTreasction.add(R.id.emojiContainer, faceFragment, "FaceFragment");
            mBeginTreasction.commit();
        }
    }

}
