// Stand-in for the InputView of the app's TUIChat fork (com.tencent.qcloud.tuikit.tuichat, not
// served here; see README "Stand-ins"): the chat's text input. A bound face panel types its emoji
// at the cursor; the bound "more" panel has no actions here (the app registers none).
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.face.FaceFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.inputmore.InputMoreFragment;

public class InputView extends LinearLayout {
    private final EditText input;

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void bindFaceFragment(FaceFragment faceFragment) {
        faceFragment.setOnEmojiClickListener(emoji ->
                input.getText().replace(Math.max(input.getSelectionStart(), 0), Math.max(input.getSelectionEnd(), 0), emoji));
    }

    public void bindInputFragment(InputMoreFragment inputMoreFragment) {
    }
}
