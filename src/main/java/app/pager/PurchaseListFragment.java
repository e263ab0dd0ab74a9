/*
 * Lists one category's pretty numbers page by page; loadData sends the current page and the type
 * that setupView reads from the "extraCommon" argument. Answers come back through the view model's
 * prettyNumbers LiveData, and observeData merges them into the list field, sorts it and hands it
 * to the adapter. Load-more taps and failures move the page field, and a tap on a row's child view
 * opens the purchase sheet for that position. The list field backs both the adapter and the
 * position lookups in showPurchase.
 */
package app.pager;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.business.data.PrettyNumberData;
import com.star.cosmo.business.data.PriceItem;
import com.star.cosmo.business.ui.BusinessViewModel;
import com.star.cosmo.common.bean.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import app.business.FetchPrettyNumbersBlock;
import app.ktx.ViewModelExt;
import app.ui.BaseFragment;
import app.ui.dialog.PurchaseBottomSheet;
import cn.symx.yuelv.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import toast.ToastUtil;

/**
 * The mall's pretty numbers of one category ("extraCommon"), page by page, in number order. Tapping
 * a number's price opens the purchase sheet; its confirm buys the number (PurchaseConfirmListener).
 */
public final class PurchaseListFragment extends BaseFragment {
    public static final int NO_VALUE = 0;
    public final ArrayList<PrettyNumberData> list = new ArrayList<>();
    /**
     * Page of the latest request, starting at 1; a failed page after the first steps it back by
     * one, so it never drops below 1.
     */
    public int page = 1;
    public int type;
    /** The fragment's own view model, made by the screen's (Hilt) factory. */
    public final Lazy<BusinessViewModel> viewModel$delegate = LazyKt.lazy(() ->
            new ViewModelProvider(this, requireActivity().getDefaultViewModelProviderFactory()).get(BusinessViewModel.class));
    public PrettyNumberAdapter adapter;

    @Override
    public ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.business_fragment_purchase_list, null, false);
        // The inflated root is returned by a lambda binding; it is inflated without a parent, so
        // the root's XML layout params are not applied at this point.
        return () -> root;
    }

    @Override
    public void setupView(ViewBinding binding) {
        type = requireArguments().getInt("extraCommon");
        adapter = new PrettyNumberAdapter(type);
        adapter.setList(list);
        adapter.setOnItemChildClickListener((a, view, position) -> showPurchase(position));
        adapter.getLoadMoreModule().setOnLoadMoreListener(new RetryAction(this, 0));
        ((RecyclerView) binding.getRoot().findViewById(R.id.recyclerView)).setAdapter(adapter);
    }

    @Override
    public void observeData() {
        viewModel$delegate.getValue().prettyNumbers.observe(getViewLifecycleOwner(), value -> {
            // A Throwable value means the request failed.
            if (value instanceof Throwable) {
                // Step back so the next load-more asks for the same page again.
                if (page > 1) page--;
                adapter.getLoadMoreModule().loadMoreFail();
                return;
            }
            BaseResponse<?> response = (BaseResponse<?>) value;
            // A non-200 code shows the server message and then fails the load the same way as an
            // exception.
            if (response.getCode() != 200) {
                ToastUtil.show(response.getMsg());
                if (page > 1) page--;
                adapter.getLoadMoreModule().loadMoreFail();
                return;
            }
            @SuppressWarnings("unchecked")
            List<PrettyNumberData> numbers = (List<PrettyNumberData>) response.getData();
            // Page 1 replaces the list and later pages append to it; for example, page 1 with 20
            // numbers followed by page 2 with 7 gives 27 rows.
            if (page == 1) list.clear();
            if (numbers != null) list.addAll(numbers);
            // The whole list is sorted again after every merge, so rows from a new page can land
            // above earlier ones; adapter positions always refer to this sorted list.
            list.sort(new PrettyNumberComparator());
            adapter.setList(list);
            // A short or missing page (fewer than 20 rows) ends paging with the end footer shown;
            // a full page of 20 leaves load-more open.
            if (numbers == null || numbers.size() < 20) adapter.getLoadMoreModule().loadMoreEnd(false);
            else adapter.getLoadMoreModule().loadMoreComplete();
        });
    }

    @Override
    public void loadData() {
        BusinessViewModel viewModel = viewModel$delegate.getValue();
        // The result is not returned here; it arrives through prettyNumbers in observeData.
        ViewModelExt.launch(viewModel, new FetchPrettyNumbersBlock(viewModel, page, type, null));
    }

    /** Opens the purchase sheet of the number at position: the number, its price and its days. */
    private void showPurchase(int position) {
        PrettyNumberData item = list.get(position);
        PriceItem price = item.getPriceItem();
        // A number without a price item opens no sheet.
        if (price == null) return;
        Bundle args = new Bundle();
        args.putString("goodsId", String.valueOf(item.getId()));
        // The sheet's goods keys carry this row's fields: the number goes under the icon key, and
        // the days go under the name key.
        args.putString("goodsIconUrl", String.valueOf(item.getNumber()));
        args.putString("goodsPrice", String.valueOf(price.getPrice()));
        args.putString("goodsName", String.valueOf(price.getDays()));
        PurchaseBottomSheet sheet = new PurchaseBottomSheet();
        sheet.setArguments(args);
        // The position is passed to the listener so the confirm acts on this row of the sorted
        // list.
        sheet.confirmListener = new PurchaseConfirmListener(sheet, this, position);
        sheet.show(getChildFragmentManager(), "purchase");
    }
}
