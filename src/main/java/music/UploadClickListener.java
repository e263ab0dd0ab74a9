/*
 * Copies the text shown in the binding's tvSearch view to the clipboard, then shows a toast.
 */
package music;

import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.star.cosmo.room.ui.music.UploadMusicRoomActivity;

import databinding.RoomMusicUpdateBinding;
import toast.ToastUtil;

/** The upload-music screen's copy button: copies the upload address shown. */
public final class UploadClickListener implements View.OnClickListener {
    public final UploadMusicRoomActivity activity;
    public final RoomMusicUpdateBinding binding;

    public UploadClickListener(UploadMusicRoomActivity activity, RoomMusicUpdateBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // The text is read at the moment of the click, so whatever the field shows then is what
        // gets copied.
        ClipboardUtils.copyText(binding.tvSearch.getText());
        // The toast is shown without checking whether the clipboard write succeeded.
        ToastUtil.show("复制成功");
    }
}
