/*
 * Inflates several dialog and screen layouts through DataBindingUtil or a binding class's own
 * static inflate. It checks that each binding field is the very view that findViewById returns for
 * the matching id. One binding is instead constructed directly over views built in code. The
 * inflater comes from a set-up AppCompatActivity, so the layouts get an activity's themed context.
 */
package cn.symx.yuelv.binding;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.ListConfirmBinding;
import app.binding.MineDialogBoxComposesBinding;
import app.binding.RecyclerTextBinding;
import app.binding2.KickoutTimeDialogBinding;
import app.binding2.RoomRankActivityBinding;
import app.binding2.SixTextBaseBinding;
import cn.symx.yuelv.R;

/**
 * Layouts inflated as the dialogs inflate them: through DataBindingUtil (the app's mapper and the
 * module mappers) or a binding's own inflate, with each field holding the view of its id.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own activity and inflater.
     */
    private final LayoutInflater inflater =
            LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity.class).setup().get());

    @Test
    public void mappersBindTheirLayoutsWithEachViewInItsField() {
        // DataBindingUtil finds the binding class for the layout id through the registered
        // mappers; a different binding class would fail this assignment with a ClassCastException.
        SixTextBaseBinding reason = DataBindingUtil.inflate(inflater, R.layout.room_dialog_kickout_reason, null, false);
        View root = reason.getRoot();
        // The binding is recorded on its root, so DataBindingUtil.getBinding finds the same object
        // again.
        assertSame(reason, DataBindingUtil.getBinding(root));
        // Field names don't follow the ids, so each field is matched to its id explicitly.
        assertSame(root.findViewById(R.id.tv_attack), reason.confirmReasonText);
        assertSame(root.findViewById(R.id.tv_cancel), reason.closeView);
        assertSame(root.findViewById(R.id.tv_too_yound), reason.moreReasonView);

        KickoutTimeDialogBinding time = KickoutTimeDialogBinding.inflate(inflater, null, false);
        assertSame(time.getRoot().findViewById(R.id.tv_forever), time.tvPermanentTime);
        assertSame(time.getRoot().findViewById(R.id.tv_cancel), time.tvCancel);

        MineDialogBoxComposesBinding box = DataBindingUtil.inflate(inflater, R.layout.mine_dialog_box_composes, null, false);
        assertSame(box.getRoot().findViewById(R.id.et_input_num), box.etInputNum);
        assertSame(box.getRoot().findViewById(R.id.tv_obtain_num), box.tvObtainNum);

        RecyclerTextBinding relation = DataBindingUtil.inflate(inflater, R.layout.main_dialog_choose_relation, null, false);
        assertSame(relation.getRoot().findViewById(R.id.tv_buy), relation.buyText);

        // A list-and-confirm layout: its binding hands on the list and the confirm button.
        LinearLayout confirmRoot = new LinearLayout(inflater.getContext());
        // The views are built by hand with the ids the binding looks up, and the root carries this
        // layout tag, so the constructor can bind them without any layout being inflated.
        confirmRoot.setTag("layout/list_confirm_0");
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setId(R.id.rv_list);
        TextView confirm = new TextView(inflater.getContext());
        confirm.setId(R.id.tv_confirm);
        confirmRoot.addView(list);
        confirmRoot.addView(confirm);
        ListConfirmBinding confirmBinding = new ListConfirmBinding(null, confirmRoot);
        assertSame(list, confirmBinding.rvList);
        // The confirm button, id tv_confirm, is held in the buyText field.
        assertSame(confirm, confirmBinding.buyText);
    }

    @Test
    public void rankScreenViewBindingFindsItsViews() {
        RoomRankActivityBinding rank = RoomRankActivityBinding.inflate(inflater);
        assertSame(rank.getRoot().findViewById(R.id.viewPager), rank.viewPager);
        assertSame(rank.getRoot().findViewById(R.id.iv_back), rank.ivBack);
    }
}
