package app.room.ui2;

import android.widget.ImageView;
import android.widget.TextView;

import cn.symx.yuelv.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.ContributeList;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.internal.Intrinsics;
import oe.ViewUtils;

import java.util.ArrayList;

/**
 * Contribution ranking adapter. Rows 0 to 2 show medal images, and later rows show their rank as
 * text.
 */
public final class UserScoreAdapter extends BaseQuickAdapter<ContributeList.Contribute, BaseViewHolder> {
    public UserScoreAdapter(ArrayList<ContributeList.Contribute> arrayList) {
        super((int) R.layout.room_item_user_score, arrayList);
    }

    @Override
    public final void convert(BaseViewHolder holder, ContributeList.Contribute item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ImageView imageView = (ImageView) holder.getView(R.id.iv_rank);
        ImageView imageView2 = (ImageView) holder.getView(R.id.iv_avatar);
        TextView textView = (TextView) holder.getView(R.id.tv_rank);
        TextView textView2 = (TextView) holder.getView(R.id.tv_name);
        TextView textView3 = (TextView) holder.getView(R.id.tv_value);
        // Each of the first three branches shows the image and hides the text, so a recycled row
        // drops a previous numeric rank.
        if (holder.getAbsoluteAdapterPosition() == 0) {
            Integer valueOf = Integer.valueOf(R.mipmap.room_score_1);
            ImageLoader imageDisposable = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
            imageRequestBuilder.data(valueOf);
            imageRequestBuilder.target(imageView);
            imageDisposable.enqueue(imageRequestBuilder.build());
            ViewUtils.setVisible(imageView, true);
            ViewUtils.setVisible(textView, false);
        }
        if (holder.getAbsoluteAdapterPosition() == 1) {
            Integer valueOf2 = Integer.valueOf(R.mipmap.room_score_2);
            ImageLoader imageDisposable2 = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder imageRequestBuilder2 = new ImageRequest.Builder(imageView.getContext());
            imageRequestBuilder2.data(valueOf2);
            imageRequestBuilder2.target(imageView);
            imageDisposable2.enqueue(imageRequestBuilder2.build());
            ViewUtils.setVisible(textView, false);
            ViewUtils.setVisible(imageView, true);
        }
        if (holder.getAbsoluteAdapterPosition() == 2) {
            Integer valueOf3 = Integer.valueOf(R.mipmap.room_score_3);
            ImageLoader imageDisposable3 = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder imageRequestBuilder3 = new ImageRequest.Builder(imageView.getContext());
            imageRequestBuilder3.data(valueOf3);
            imageRequestBuilder3.target(imageView);
            imageDisposable3.enqueue(imageRequestBuilder3.build());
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
        ImageLoader imageDisposable4 = Coil.imageLoader(imageView2.getContext());
        ImageRequest.Builder imageRequestBuilder4 = new ImageRequest.Builder(imageView2.getContext());
        imageRequestBuilder4.data(avatar);
        imageRequestBuilder4.target(imageView2);
        imageDisposable4.enqueue(imageRequestBuilder4.build());
        textView2.setText(item.getUser_info().getNickname());
        textView3.setText(String.valueOf(item.getScore()));
    }
}
