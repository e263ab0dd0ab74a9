package app.ui.dialog;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.star.cosmo.common.bean.FirstCharge;

import java.util.List;

/**
 * The first-charge offer: three cards (the card listeners of this package select one), a confirm that hands the
 * selected card to listener, and a close. No line of the app fills the offer's cards.
 */
public final class FirstChargeDialog extends DialogFragment {
    public FirstCharge firstCharge;
    public List<?> items;
    public FirstCharge.FirstChargeItem selectedItem;
    public ItemSelectListener listener;
    public ImageView firstImage, secondImage, thirdImage;
    public TextView firstTitle, secondTitle, thirdTitle, firstPrice, secondPrice, thirdPrice;

    public interface ItemSelectListener {
        void onItemSelected(FirstCharge.FirstChargeItem item);
    }

    /** Shows every card unselected; the card listener then highlights the selected one. */
    public void refreshSelection() {
        for (ImageView image : new ImageView[]{firstImage, secondImage, thirdImage}) {
            if (image != null) image.setImageDrawable(null);
        }
        for (TextView text : new TextView[]{firstTitle, secondTitle, thirdTitle, firstPrice, secondPrice, thirdPrice}) {
            if (text != null) text.setTextColor(Color.WHITE);
        }
    }
}
