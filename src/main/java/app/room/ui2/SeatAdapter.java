package app.room.ui2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.view.avatar.AvatarView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The seats of the seat page (seat 1 onwards) with their users' decorations; a tap goes to
 * onItemClickListener with the seat and its position.
 */
public final class SeatAdapter extends RecyclerView.Adapter<SeatAdapter.SeatViewHolder> {
    public final List<SeatBean> data = new ArrayList<>();
    public RecyclerView recyclerView;
    public Function2 onItemClickListener;
    /** Shows the seat users' decorations (set by the seat page). */
    public DecorationApi decorations;

    public void setList(List<SeatBean> seats) {
        data.clear();
        data.addAll(seats);
        notifyDataSetChanged();
    }

    @Override
    public SeatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SeatViewHolder(new AvatarView(parent.getContext(), null));
    }

    @Override
    public void onBindViewHolder(SeatViewHolder holder, int position) {
        SeatBean seat = data.get(position);
        holder.seatView.setSeat(seat);
        holder.seatView.setActive(true);
        if (decorations != null) decorations.bind(holder.seatView, seat);
        holder.itemView.setOnClickListener(new SeatItemClickListener(position, seat, this));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static final class SeatViewHolder extends RecyclerView.ViewHolder {
        public final AvatarView seatView;

        public SeatViewHolder(AvatarView seatView) {
            super(seatView);
            this.seatView = seatView;
        }
    }
}
