package app.decoration;

import android.graphics.Color;
import android.widget.TextView;

import tab.TabTitleView;

public final class TextColorListener implements TabTitleView.OnStateChangeListener {
    public final TextView textView;

    public TextColorListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void showWhite() {
        textView.setTextColor(Color.parseColor("#FFFFFFFF"));
    }

    @Override
    public final void showDimmed() {
        // Alpha 0x99 is 153 of 255, about 60% opaque white.
        textView.setTextColor(Color.parseColor("#99FFFFFF"));
    }
}
