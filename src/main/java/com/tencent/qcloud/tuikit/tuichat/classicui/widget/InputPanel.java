/*
 * Attaches the "more input" fragment into the emojiContainer view, using the host fragment's child
 * fragment manager. Despite its name, showEmoji adds an InputMoreFragment under the tag
 * "InputFragment", and only when no fragment with that tag exists, so repeated calls do not add
 * copies.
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
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.inputmore.InputMoreFragment;

public class InputPanel extends FrameLayout {


    public InputPanel(Context context) {
        super(context);
    }

    public InputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showEmoji(Fragment fragment, InputView inputView) {
        InputMoreFragment fragmentFind = (InputMoreFragment) fragment.getChildFragmentManager().findFragmentByTag("InputFragment");
        if (null == fragmentFind) {
            InputMoreFragment faceFragment = new InputMoreFragment();
            // The InputView is bound to the new fragment before the transaction is committed, so
            // it can reach the fragment once it is attached.
            inputView.bindInputFragment(faceFragment);
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            FragmentTransaction mBeginTreasction = childFragmentManager.beginTransaction();
            mBeginTreasction.add(R.id.emojiContainer, faceFragment, "InputFragment");
            mBeginTreasction.commit();
        }
    }

}
