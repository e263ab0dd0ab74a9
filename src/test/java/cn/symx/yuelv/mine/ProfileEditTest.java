/*
 * Edits user 2's profile in EditPersonalProfileActivity, reached from the Mine tab. It covers the
 * nickname and the self-introduction through an input screen that caps their length, adding and
 * removing cover pictures, and an avatar upload. editScreen signs in, clicks the edit entry and
 * builds the routed screen. Child screens are built from the intents the app opened, and their
 * results are handed back with shadowOf(edit).receiveResult, which Robolectric does not do on its
 * own. The nickname and cover tests put the seed back at their end.
 */
package cn.symx.yuelv.mine;

import static cn.symx.yuelv.mine.MineTesting.opened;
import static cn.symx.yuelv.mine.MineTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;
import com.zhihu.matisse.Matisse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cn.symx.yuelv.R;
import stubserver.StubServer;

/**
 * Editing the profile from the Mine tab: the nickname and the self-introduction through their input
 * screens (9 and 30 characters, with a counter), the avatar through an upload, the cover pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {
    /**
     * Set by editScreen, which every test calls first.
     */
    private StubServer server;

    private EditPersonalProfileActivity editScreen() throws Exception {
        MainActivity main = MineTesting.mineTab("100002", "654321");
        // Called after mineTab to get the server handle for request checks.
        server = MineTesting.server();
        main.findViewById(R.id.tv_edit_profile).performClick();
        EditPersonalProfileActivity edit = MineTesting.start(opened().intent);
        // The nickname text filling in shows the profile has loaded.
        waitFor(() -> ((TextView) edit.findViewById(R.id.tv_nickname)).getText().length() > 0);
        return edit;
    }

    /** Types into the input screen the edit screen opened and saves; the result goes back to it. */
    private Activity typeAndSave(EditPersonalProfileActivity edit, String typed) throws Exception {
        // The intent that opened the input screen; receiveResult needs it to match the result to
        // its request.
        Intent request = opened().intent;
        Activity input = MineTesting.start(request);
        ((EditText) input.findViewById(R.id.inputContent)).setText(typed);
        input.findViewById(R.id.save).performClick();
        // Saving finishes the input screen with its result.
        assertTrue(input.isFinishing());
        shadowOf(edit).receiveResult(request, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        return input;
    }

    @Test
    public void changesTheNicknameThroughTheNineCharacterInput() throws Exception {
        EditPersonalProfileActivity edit = editScreen();
        String before = ((TextView) edit.findViewById(R.id.tv_nickname)).getText().toString();
        edit.findViewById(R.id.ll_nickname).performClick();
        Intent request = opened().intent;
        // The input screen receives the current nickname in extraCommon.
        assertEquals(before, request.getStringExtra("extraCommon"));
        Activity input = MineTesting.start(request);
        EditText field = input.findViewById(R.id.inputContent);
        assertEquals(before, field.getText().toString());
        field.setText("Bobby the Builder");
        // The field caps at 9 characters, so "Bobby the Builder" keeps its first 9, "Bobby the".
        assertEquals("Bobby the", field.getText().toString());
        // The counter shows length over limit.
        assertEquals("9/9", ((TextView) input.findViewById(R.id.numberTag)).getText().toString());
        input.findViewById(R.id.save).performClick();
        shadowOf(edit).receiveResult(request, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        waitFor(() -> ((TextView) edit.findViewById(R.id.tv_nickname)).getText().toString().equals("Bobby the"));
        // The capped name is what goes to updateNickName.
        assertEquals("Bobby the", server.last("v1/user/updateNickName").body.get("nickname").getAsString());
        // Restores the seeded nickname.
        server.store().user(2).addProperty("nickname", before);
    }

    @Test
    public void changesTheSelfIntroductionThroughTheThirtyCharacterInput() throws Exception {
        EditPersonalProfileActivity edit = editScreen();
        edit.findViewById(R.id.ll_introduce).performClick();
        // The typed text has 45 characters; the field keeps 30.
        Activity input = typeAndSave(edit, "I sing in rooms every night, come and listen!");
        assertEquals("介绍下自己", ((TextView) input.findViewById(R.id.title)).getText().toString());
        assertEquals("30/30", ((TextView) input.findViewById(R.id.numberTag)).getText().toString());
        // Its first 30 characters, which end on the "c" of "come".
        String saved = "I sing in rooms every night, c";
        waitFor(() -> ((TextView) edit.findViewById(R.id.tv_introduce)).getText().toString().equals(saved));
        assertEquals(saved, server.last("v1/user/updatePersonalInfo").body.get("introduce").getAsString());
    }

    @Test
    public void addsAndRemovesCoverPictures() throws Exception {
        EditPersonalProfileActivity edit = editScreen();
        // A copy taken before any change, used to restore user 2's albums at the end.
        JsonArray seeded = server.store().albums("2").deepCopy();
        TextView title = edit.findViewById(R.id.tvCoverTitle);
        // The title counts pictures over a cap of 6; user 2 starts with 2.
        waitFor(() -> title.getText().toString().equals("空间封面图 (2/6)"));
        RecyclerView covers = edit.findViewById(R.id.rvCover);
        // Position 2, after the two pictures, is the add cell.
        covers.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.addPanel).performClick();
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        // A small file in the cache dir is the picture the picker returns.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        ArrayList<Uri> picked = new ArrayList<>(List.of(Uri.fromFile(picture)));
        // The picker's answer is a Matisse selection list holding that file's Uri.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, picked));
        // Saved, and shown again as the profile answers it.
        waitFor(() -> server.store().albums("2").size() == 3 && edit.getImages().get(2).getUri() == null);
        // The stored picture is a URL under the server's cos/ path, so the file was uploaded
        // before the album was saved.
        assertTrue(server.store().albums("2").get(2).getAsJsonObject().get("pic").getAsString().startsWith(server.baseUrl() + "cos/"));
        assertEquals("空间封面图 (3/6)", title.getText().toString());

        // Removing the first picture updates the title at once, before the server confirms.
        covers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.close).performClick();
        assertEquals("空间封面图 (2/6)", title.getText().toString());
        waitFor(() -> server.store().albums("2").size() == 2);
        // The remaining first entry is the album2b picture.
        assertTrue(server.store().albums("2").get(0).getAsJsonObject().get("pic").getAsString().endsWith("album2b.jpg"));
        // asList is a live view of the stored array, so clearing it and re-adding the copy
        // restores the seed in place.
        server.store().albums("2").asList().clear();
        server.store().albums("2").addAll(seeded);
    }

    @Test
    public void uploadsAPickedAvatarAndMakesItTheAvatar() throws Exception {
        EditPersonalProfileActivity edit = editScreen();
        edit.findViewById(R.id.ll_avatar).performClick();
        // The avatar picker is a plain ACTION_GET_CONTENT request.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // The picked file comes back as the result's data Uri.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor(() -> server.last("v1/user/updateAvatar") != null);
        String avatar = server.last("v1/user/updateAvatar").body.get("avatar").getAsString();
        // The file is uploaded first, and the resulting cos/ URL is what updateAvatar receives.
        assertTrue(avatar, avatar.startsWith(server.baseUrl() + "cos/"));
        // The server stored that same URL on user 2.
        assertEquals(avatar, server.store().user(2).get("avatar").getAsString());
    }
}
