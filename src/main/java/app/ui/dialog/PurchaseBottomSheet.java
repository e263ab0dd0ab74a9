/*
 * Shows a bottom-sheet purchase confirmation for one goods item described by Bundle arguments.
 * onCreate copies the icon, price and name arguments into public fields, with an empty string for
 * each missing key, and onViewCreated reads those fields to fill the views, so onCreate must run
 * first. The icon value is loaded as a remote image when it is a web address; otherwise it is
 * shown as text in tv_num, next to the name with a day suffix. Close and confirm clicks go to
 * PurchaseCloseListener and PurchaseConfirmListener, each built with this sheet and type 0.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.symx.yuelv.R;
import coil.ImageLoader;
import coil.request.ImageRequest;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import coil.Coil;
import oe.ViewUtils;

public final class PurchaseBottomSheet extends BottomSheetDialogFragment {

    /**
     * Passed as the style argument of setStyle; 0 equals DialogFragment.STYLE_NORMAL, so the look
     * comes from the theme argument.
     */
    public static final int DEFAULT_STYLE = 0;

    public String goodsIconUrl;
    public String goodsName;
    public String goodsPrice;

    public PurchaseBottomSheet.ConfirmListener confirmListener;

    public interface ConfirmListener {
        void confirm();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Called in onCreate because a dialog fragment's style must be set before its dialog is
        // created.
        setStyle(DEFAULT_STYLE, R.style.CommonAppBottomSheet);

        String goodsId = null;
        String goodsIconUrl = null;
        String goodsPrice = null;
        String goodsName = null;
        // A missing key yields an empty string, but null arguments leave the local null, and the
        // checkNotNull below then throws NullPointerException.
        Bundle arguments = getArguments();
        if (arguments != null) {
            goodsId = arguments.getString("goodsId", "");
        }
        Intrinsics.checkNotNull(goodsId);
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            goodsIconUrl = arguments2.getString("goodsIconUrl", "");
        }
        Intrinsics.checkNotNull(goodsIconUrl);
        this.goodsIconUrl = goodsIconUrl;
        Bundle arguments3 = getArguments();
        if (arguments3 != null) {
            goodsPrice = arguments3.getString("goodsPrice", "");
        }
        Intrinsics.checkNotNull(goodsPrice);
        this.goodsPrice = goodsPrice;
        Bundle arguments4 = getArguments();
        if (arguments4 != null) {
            goodsName = arguments4.getString("goodsName", "");
        }
        Intrinsics.checkNotNull(goodsName);
        this.goodsName = goodsName;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent; the fragment attaches the returned view itself.
        return layoutInflater.inflate(R.layout.common_dialog_purchase, null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TextView priceView = (TextView) view.findViewById(R.id.tv_price);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_img);
        TextView numView = (TextView) view.findViewById(R.id.tv_num);
        ImageView close = (ImageView) view.findViewById(R.id.iv_close);
        LinearLayout ly_pretty = (LinearLayout) view.findViewById(R.id.ly_pretty);
        // Enlarges the close icon's touch area by 10 dp.
        ClickUtils.expandClickArea(close, SizeUtils.dp2px(10.0f));
        close.setOnClickListener(new PurchaseCloseListener(this, 0));
        TextView nameView = (TextView) view.findViewById(R.id.tv_name);
        TextView confirmView = (TextView) view.findViewById(R.id.tv_confirm);
        // Each field is null-checked before use, and a null one throws
        // UninitializedPropertyAccessException naming it.
        String price = this.goodsPrice;
        if (price != null) {
            priceView.setText(price);
            String goodsIconUrl = this.goodsIconUrl;
            if (goodsIconUrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("goodsIconUrl");
                throw null;
            }
            // A web address is loaded as an image; any other value is shown as text
            boolean startsWith = StringsKt.startsWith(goodsIconUrl, "http", false);
            Intrinsics.checkNotNullExpressionValue(imageView, "tvImg");
            String name = "";
            if (startsWith) {
                String iconUrl = this.goodsIconUrl;
                if (iconUrl != null) {
                    ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                    builder.data(iconUrl);
                    builder.target(imageView);
                    // Coil's enqueue loads asynchronously, so the method goes on before the image
                    // arrives.
                    imageLoader.enqueue(builder.build());
                    ViewUtils.setVisible(imageView, true);
                    Intrinsics.checkNotNullExpressionValue(ly_pretty, "lyPretty");
                    // Image mode shows iv_img and hides ly_pretty, and the text path below does
                    // the reverse, so only one of the two is visible.
                    ViewUtils.setVisible(ly_pretty, false);
                    name = this.goodsName;
                    if (name != null) {
                        nameView.setText(name);
                        confirmView.setOnClickListener(new PurchaseConfirmListener(this, 0));
                        // Both paths attach the confirm listener last and then return, so the
                        // trailing throws run only when a field is null.
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("goodsName");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("goodsIconUrl");
                throw null;
            }
            ViewUtils.setVisible(imageView, false);
            Intrinsics.checkNotNullExpressionValue(ly_pretty, "lyPretty");
            ViewUtils.setVisible(ly_pretty, true);
            String goodsIconUrl2 = this.goodsIconUrl;
            if (goodsIconUrl2 != null) {
                numView.setText(goodsIconUrl2);
                String name2 = this.goodsName;
                if (name2 != null) {
                    // The suffix is added only in this path; a goodsName of "30" shows as "30 天".
                    name = name2.concat(" 天");
                    nameView.setText(name);
                    confirmView.setOnClickListener(new PurchaseConfirmListener(this, 0));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("goodsName");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("goodsIconUrl");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("goodsPrice");
        throw null;
    }

}
