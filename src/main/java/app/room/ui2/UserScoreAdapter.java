package app.room.ui2;

import android.widget.ImageView;
import android.widget.TextView;

import cn.symx.yuelv.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.ContributeList;

import viewutil.ViewUtils;

import java.util.ArrayList;

/**
 * Contribution ranking adapter. Rows 0 to 2 show medal images, and later rows show their rank as
 * text.
 */
public final class UserScoreAdapter extends x5.j_2 {
    public UserScoreAdapter(ArrayList<ContributeList.Contribute> arrayList) {
        super((int) R.layout.room_item_user_score, arrayList);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        ContributeList.Contribute item = (ContributeList.Contribute) obj;
        gm.m_2.f(holder, "holder");
        gm.m_2.f(item, "item");
        ImageView imageView = (ImageView) holder.getView(R.id.iv_rank);
        ImageView imageView2 = (ImageView) holder.getView(R.id.iv_avatar);
        TextView textView = (TextView) holder.getView(R.id.tv_rank);
        TextView textView2 = (TextView) holder.getView(R.id.tv_name);
        TextView textView3 = (TextView) holder.getView(R.id.tv_value);
        // Each of the first three branches shows the image and hides the text, so a recycled row
        // drops a previous numeric rank.
        if (holder.getAbsoluteAdapterPosition() == 0) {
            Integer valueOf = Integer.valueOf(R.mipmap.room_score_1);
            i2.g_2 imageDisposable = i2.a_2.e(imageView.getContext());
            s2.g_2.a_2 imageRequestBuilder = new s2.g_2.a_2(imageView.getContext());
            imageRequestBuilder.c = valueOf;
            imageRequestBuilder.d(imageView);
            imageDisposable.c(imageRequestBuilder.a());
            ViewUtils.setVisible(imageView, true);
            ViewUtils.setVisible(textView, false);
        }
        if (holder.getAbsoluteAdapterPosition() == 1) {
            Integer valueOf2 = Integer.valueOf(R.mipmap.room_score_2);
            i2.g_2 imageDisposable2 = i2.a_2.e(imageView.getContext());
            s2.g_2.a_2 imageRequestBuilder2 = new s2.g_2.a_2(imageView.getContext());
            imageRequestBuilder2.c = valueOf2;
            imageRequestBuilder2.d(imageView);
            imageDisposable2.c(imageRequestBuilder2.a());
            ViewUtils.setVisible(textView, false);
            ViewUtils.setVisible(imageView, true);
        }
        if (holder.getAbsoluteAdapterPosition() == 2) {
            Integer valueOf3 = Integer.valueOf(R.mipmap.room_score_3);
            i2.g_2 imageDisposable3 = i2.a_2.e(imageView.getContext());
            s2.g_2.a_2 imageRequestBuilder3 = new s2.g_2.a_2(imageView.getContext());
            imageRequestBuilder3.c = valueOf3;
            imageRequestBuilder3.d(imageView);
            imageDisposable3.c(imageRequestBuilder3.a());
            ViewUtils.setVisible(textView, false);
            ViewUtils.setVisible(imageView, true);
        }
        // The rank is 1-based, so position 3 displays "4".
        if (holder.getAbsoluteAdapterPosition() > 2) {
            ViewUtils.setVisible(imageView, false);
            ViewUtils.setVisible(textView, true);
            // The position is read when binding, so the rank follows the row's place in the list,
            // not any field of the item.
            textView.setText(String.valueOf(holder.getAbsoluteAdapterPosition() + 1));
        }
        // getUser_info() is dereferenced directly, so each Contribute is expected to carry user
        // info.
        String avatar = item.getUser_info().getAvatar();
        i2.g_2 imageDisposable4 = i2.a_2.e(imageView2.getContext());
        s2.g_2.a_2 imageRequestBuilder4 = new s2.g_2.a_2(imageView2.getContext());
        imageRequestBuilder4.c = avatar;
        imageRequestBuilder4.d(imageView2);
        imageDisposable4.c(imageRequestBuilder4.a());
        textView2.setText(item.getUser_info().getNickname());
        textView3.setText(String.valueOf(item.getScore()));
    }
}
