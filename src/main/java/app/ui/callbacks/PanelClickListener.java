package app.ui.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.star.cosmo.mine.ui.settings.MessageNoticeActivity;
import com.tencent.mmkv.MMKV;

import cn.symx.yuelv.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The message-notice panel: shows the chosen option (kept in the default MMKV store under
 * "message_notice", MESSAGE_DEFAULT_STATUS_INDEX until one is chosen) and, on a click, lets the
 * user choose among the activity's options.
 */
public final class PanelClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public static final String KEY = "message_notice";
    public final MessageNoticeActivity activity;

    public PanelClickListener(MessageNoticeActivity activity) {
        super(1);
        this.activity = activity;
        show(MMKV.defaultMMKV().decodeInt(KEY, MessageNoticeActivity.MESSAGE_DEFAULT_STATUS_INDEX));
    }

    @Override
    public Unit invoke(View view) {
        int chosen = MMKV.defaultMMKV().decodeInt(KEY, MessageNoticeActivity.MESSAGE_DEFAULT_STATUS_INDEX);
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(activity.options.toArray(new String[0]), chosen, (dialog, which) -> {
                    MMKV.defaultMMKV().encode(KEY, which);
                    show(which);
                    dialog.dismiss();
                })
                .show();
        return Unit.INSTANCE;
    }

    private void show(int index) {
        ((TextView) activity.findViewById(R.id.noticeValue)).setText(activity.options.get(index));
    }
}
