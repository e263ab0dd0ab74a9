/*
 * Shows a dialog for composing one held item into its exchange item, with a count the user edits
 * through an input field. onCreateView inflates the layout and stores the binding; onViewCreated
 * wires the buttons, fills the two item panels from item and its merge config, and attaches a text
 * watcher. Every change to the input field goes through that watcher, which copies the value into
 * count and redraws the consume and obtain labels: typing, the plus, minus and max buttons, and
 * the delayed first write. Pressing compose hands count to onCountSelected through
 * FragmentClickListener.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.binding.MineDialogBoxComposesBinding;
import app.image.ImageBinder;
import app.room.dialog.SwitchClickListener;
import app.window.WindowHelper;
import toast.ToastUtil;

import cn.symx.yuelv.R;

import com.star.cosmo.mine.bean.BoxItemBean;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * The item and handler are fixed at construction; count and binding change over the dialog's life
 * and are read directly by the click listener classes in this package.
 */
public final class BoxComposeDialog extends DialogFragment {

    /**
     * May be null; every read below then falls back to null, 0 or the text "null".
     */
    public final BoxItemBean.Item item;
    /**
     * Receives count when compose is pressed with a count above zero; the compose click path does
     * not dismiss the dialog.
     */
    public final Function1<Integer, Unit> onCountSelected;
    /**
     * Starts at 1 and is rewritten only by the text watcher, so it follows the input field rather
     * than the buttons directly.
     */
    public int count;
    /**
     * Null until onCreateView runs; each read in onViewCreated is guarded, so an earlier use
     * throws UninitializedPropertyAccessException.
     */
    public MineDialogBoxComposesBinding binding;

    static {
        NO_VALUE = 0;
    }

    /**
     * count begins at 1, and the delayed write at the end of onViewCreated puts that value into
     * the input field.
     */
    public BoxComposeDialog(BoxItemBean.Item item, Function1<Integer, Unit> handler) {
        this.item = item;
        this.onCountSelected = handler;
        count = 1;
    }

    public static final int NO_VALUE;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before the dialog gets
            // its content, which is why it happens while the view is created.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                WindowHelper.setBackgroundColor(0, window);
            }
        }
        // The root is not attached to container because the DialogFragment places the returned
        // view in its dialog itself.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.mine_dialog_box_composes, container, false);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "inflate(inflater, R.layo\u2026mposes, container, false)");
        MineDialogBoxComposesBinding composesBinding = (MineDialogBoxComposesBinding)dataBinding;
        this.binding = composesBinding;
        View view = composesBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        MineDialogBoxComposesBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.ivClose.setOnClickListener(new SwitchClickListener(this, 2));
        
        MineDialogBoxComposesBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Type 0 of FragmentClickListener refuses a count of zero or less with a toast and
        // otherwise passes count to onCountSelected.
        binding2.tvCompose.setOnClickListener(new FragmentClickListener(this, 0));
        MineDialogBoxComposesBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Type 0 of CountClickListener lowers the field by one, stops at 1, and leaves an empty
        // field alone.
        binding3.ivMinus.setOnClickListener(new CountClickListener(this, 0));
        MineDialogBoxComposesBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only the text is changed; the watcher then sets count, so with count 4 the field becomes
        // 5 and count follows.
        binding4.ivPlus.setOnClickListener(v -> binding.etInputNum.setText(String.valueOf(count + 1)));
        MineDialogBoxComposesBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The most the held items make: item_num / exchange_number, at least 1.
        binding5.tvMax.setOnClickListener(v -> {
            // per drops to 0 without an item or merge config; the per > 0 test then skips the
            // division and writes 1. Example: 10 held and 3 per exchange gives 3; 2 held and 3 per
            // exchange gives 0, so 1 is written.
            int per = item != null && item.getItem_merge_cfg() != null ? item.getItem_merge_cfg().getExchange_number() : 0;
            binding.etInputNum.setText(String.valueOf(per > 0 && item.getItem_num() / per > 0 ? item.getItem_num() / per : 1));
        });

        MineDialogBoxComposesBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView ivGoodsLeft = binding6.ivGoodsLeft;
        Intrinsics.checkNotNullExpressionValue(ivGoodsLeft, "binding.ivGoodsLeft");
        // Local copy of the field, used by all the panel fills below.
        BoxItemBean.Item item = this.item;

        // The left panel shows the held item; the right panel shows what it composes into.
        String itemImg = item != null ? item.getItem_img() : null;
        coil.ImageLoader leftLoader = coil.Coil.imageLoader(ivGoodsLeft.getContext());
        coil.request.ImageRequest.Builder leftRequest = new coil.request.ImageRequest.Builder(ivGoodsLeft.getContext());
        leftRequest.data(itemImg);
        // The request is built with the view's context and handed, with the target view and Coil's
        // loader for that context, to ImageBinder.load.
        ImageBinder.load(leftRequest, ivGoodsLeft, leftLoader);

        MineDialogBoxComposesBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView ivGoodsRight = binding7.ivGoodsRight;
        Intrinsics.checkNotNullExpressionValue(ivGoodsRight, "binding.ivGoodsRight");
        BoxItemBean.Item.ItemMergeCfg mergeCfg;
        String exchangeImg;
        // The exchange image comes from the merge config, so a missing config leaves the request
        // with null data.
        if (item != null && (mergeCfg = item.getItem_merge_cfg()) != null) {
            exchangeImg = mergeCfg.getExchange_img();
        } else {
            exchangeImg = null;
        }
        coil.ImageLoader rightLoader = coil.Coil.imageLoader(ivGoodsRight.getContext());
        coil.request.ImageRequest.Builder rightRequest = new coil.request.ImageRequest.Builder(ivGoodsRight.getContext());
        rightRequest.data(exchangeImg);
        ImageBinder.load(rightRequest, ivGoodsRight, rightLoader);
        
        MineDialogBoxComposesBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // String.valueOf on the boxed Integer turns a missing item into the text "null" rather
        // than an empty label.
        binding8.tvGoodsLeftNum.setText(String.valueOf(item != null ? Integer.valueOf(item.getItem_num()) : null));
        
        MineDialogBoxComposesBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 4 is View.INVISIBLE, so the right count is hidden but keeps its place in the layout.
        binding9.tvGoodsRightNum.setVisibility(4);
        MineDialogBoxComposesBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding10.tvGoodsLeftName.setText(item != null ? item.getItem_name() : null);
        MineDialogBoxComposesBinding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding11.tvGoodsLeftPrice.setText(String.valueOf(item != null ? Integer.valueOf(item.getItem_price()) : null));
        MineDialogBoxComposesBinding binding12 = this.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        BoxItemBean.Item.ItemMergeCfg mergeCfg1;
        String exchangeName;
        if (item != null && (mergeCfg1 = item.getItem_merge_cfg()) != null) {
            exchangeName = mergeCfg1.getExchange_name();
        } else {
            exchangeName = null;
        }
        binding12.tvGoodsRightName.setText(exchangeName);
        MineDialogBoxComposesBinding binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        BoxItemBean.Item.ItemMergeCfg mergeCfg2;
        Integer exchangePrice;
        if (item != null && (mergeCfg2 = item.getItem_merge_cfg()) != null) {
            exchangePrice = mergeCfg2.getExchange_price();
        } else {
            exchangePrice = null;
        }
        // exchangePrice is boxed, so without a config this label also reads "null".
        binding13.tvGoodsRightPrice.setText(String.valueOf(exchangePrice));
        
        MineDialogBoxComposesBinding binding14 = this.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView etInputNum = binding14.etInputNum;
        Intrinsics.checkNotNullExpressionValue(etInputNum, "binding.etInputNum");
        // The watcher must be attached before the delayed write below, or the consume and obtain
        // labels would stay empty until the user edits the field.
        etInputNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Empty input counts as one; nothing is obtained when the amount needed exceeds the amount owned.
            @Override
            public void afterTextChanged(Editable s) {
                int obtainNum = 0;
                boolean isEmpty = s == null || s.length() == 0;
                int input = isEmpty ? 1 : Integer.parseInt(s.toString());
                BoxComposeDialog boxComposeDialog = BoxComposeDialog.this;
                // count is stored before the labels are worked out, so the compose button sees the
                // latest field value.
                boxComposeDialog.count = input;
                BoxItemBean.Item item = boxComposeDialog.item;
                BoxItemBean.Item.ItemMergeCfg mergeCfg;
                int exchangeNumber;
                if (item != null && (mergeCfg = item.getItem_merge_cfg()) != null) {
                    exchangeNumber = mergeCfg.getExchange_number();
                } else {
                    exchangeNumber = 0;
                }
                int count = boxComposeDialog.count;
                int consumeNum;
                // Consumption is exchange_number times count; when that product is not positive,
                // as with no config where exchangeNumber is 0, the whole held amount is shown
                // instead. Example: 3 per exchange and count 4 needs 12.
                if (exchangeNumber * count > 0) {
                    consumeNum = exchangeNumber * count;
                } else {
                    BoxItemBean.Item item1 = boxComposeDialog.item;
                    if (item1 != null) {
                        consumeNum = item1.getItem_num();
                    } else {
                        consumeNum = 0;
                    }
                }
                BoxItemBean.Item item2 = boxComposeDialog.item;
                // With 10 held, needing 12 gives obtain 0, while needing 9 (count 3) gives obtain
                // 3. In the fallback case consumeNum equals the held amount, or 0 with no item, so
                // obtain is always count there.
                if (consumeNum <= (item2 != null ? item2.getItem_num() : 0)) {
                    obtainNum = boxComposeDialog.count;
                }
                MineDialogBoxComposesBinding binding = boxComposeDialog.binding;
                if (binding != null) {
                    // Labels are written as "x" followed by the number, for example "x12" and
                    // "x0".
                    binding.tvConsumeNum.setText("x" + consumeNum);
                    MineDialogBoxComposesBinding binding2 = boxComposeDialog.binding;
                    if (binding2 != null) {
                        binding2.tvObtainNum.setText("x" + obtainNum);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Reached only when binding is null.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        });
        MineDialogBoxComposesBinding binding15 = this.binding;
        if (binding15 != null) {
            // postDelayed queues the write on the view's message queue, so it runs after
            // onViewCreated returns; writing count (1 at first) fires the watcher and fills both
            // labels.
            binding15.etInputNum.postDelayed(() -> binding.etInputNum.setText(String.valueOf(count)), 50L);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
