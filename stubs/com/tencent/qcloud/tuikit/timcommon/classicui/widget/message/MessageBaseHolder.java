// Stand-in for TUIKit's MessageBaseHolder (com.tencent.qcloud.tuikit.timcommon, not served here;
// see README "Stand-ins"): the list holder of one chat message, which lays out its views for it.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    public MessageBaseHolder(View itemView) {
        super(itemView);
    }

    /** The layout of the message-type specific part; 0 for none. */
    public abstract int getVariableLayout();

    public abstract void layoutViews(TUIMessageBean msg, int position);
}
