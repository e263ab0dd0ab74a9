// Stand-in for TUIKit's one-to-one chat screen (route /tuichat/TUIC2CChatActivity, extras chatType
// and chatId; the chat and IM SDK are not served here, see README "Stand-ins"): the message list
// holds only the app's header (MessageHeader1Holder: the other user, fetched from the user center),
// under it the text input and the buttons that open the app's emoji and "more" panels. No
// messages are sent or received.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.EmojiPanel;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.InputPanel;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageHeader1Holder;

import cn.symx.yuelv.R;

public class TUIC2CChatActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity_c2c);
        if (savedInstanceState == null) {
            ChatFragment fragment = new ChatFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.chatFragment, fragment).commitNow();
        }
    }

    /** The chat itself: header, input, panels. */
    public static class ChatFragment extends Fragment {
        public ChatFragment() {
            super(R.layout.chat_fragment_c2c);
        }

        @Override
        public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setId(requireArguments().getString("chatId"));
            RecyclerView list = view.findViewById(R.id.chatList);
            list.setLayoutManager(new LinearLayoutManager(requireContext()));
            list.setAdapter(new RecyclerView.Adapter<MessageHeader1Holder>() {
                @NonNull
                @Override
                public MessageHeader1Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new MessageHeader1Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_header, parent, false));
                }

                @Override
                public void onBindViewHolder(@NonNull MessageHeader1Holder holder, int position) {
                    holder.setP2PBaseInfo(chatInfo);
                }

                @Override
                public int getItemCount() {
                    return 1;
                }
            });
            InputView input = view.findViewById(R.id.chatInput);
            EmojiPanel emojiPanel = view.findViewById(R.id.emojiPanel);
            InputPanel inputPanel = view.findViewById(R.id.inputPanel);
            view.findViewById(R.id.emojiButton).setOnClickListener(v -> emojiPanel.showEmoji(this, input));
            view.findViewById(R.id.moreButton).setOnClickListener(v -> inputPanel.showEmoji(this, input));
        }
    }
}
