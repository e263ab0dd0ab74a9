// Stand-in for TUIKit's FaceFragment (com.tencent.qcloud.tuikit.tuichat, not served here; see
// README "Stand-ins"): a panel of emoji; a tapped one goes to the listener.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.face;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

/**
 * Shows ten emoji in five columns; a tap hands that emoji's text to the listener, or does nothing
 * while none is set.
 */
public class FaceFragment extends Fragment {
    private static final String[] EMOJI = {"😀", "😂", "😍", "😢", "😡", "👍", "👏", "🎉", "❤", "🌹"};
    private Consumer<String> onEmojiClickListener;

    public void setOnEmojiClickListener(Consumer<String> listener) {
        onEmojiClickListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridLayout grid = new GridLayout(inflater.getContext());
        grid.setColumnCount(5);
        for (String emoji : EMOJI) {
            TextView item = new TextView(inflater.getContext());
            item.setText(emoji);
            item.setTextSize(28f);
            item.setOnClickListener(v -> {
                if (onEmojiClickListener != null) {
                    onEmojiClickListener.accept(emoji);
                }
            });
            grid.addView(item);
        }
        return grid;
    }
}
