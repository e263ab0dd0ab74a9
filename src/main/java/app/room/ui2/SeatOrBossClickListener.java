/*
 * Serves two click roles chosen by type. For type 0 it opens a UserScoreDialog for the user on a
 * seat, built from the seat's name and numeric user id and shown through the DecorationApi's
 * activity. For any other type it passes the stored top-boss entry to the stored one-argument
 * callback.
 */
package app.room.ui2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.GiftMsg;

import java.io.Serializable;

import app.room.dialog.UserScoreDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler shared by two uses, chosen by type. For 0, receiver is the SeatBean and argument
 * the DecorationApi. For any other value, receiver is the Function1 and argument the
 * GiftMsg.TopBoss.
 */
public final class SeatOrBossClickListener implements View.OnClickListener {

    // 0: open the seat user's dialog, otherwise: pass the top boss to the callback
    public final int type;

    /**
     * Typed as Object even though the constructor takes a Serializable; onClick casts it to
     * SeatBean or Function1 depending on type.
     */
    public final Object receiver;

    public final Object argument;

    /**
     * The first parameter is a Serializable, so the receiver for either role must be a
     * Serializable instance.
     */
    public SeatOrBossClickListener(Serializable serializable, int type, Object obj) {
        this.type = type;
        this.receiver = serializable;
        this.argument = obj;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (type) {
            case 0:
                SeatBean seatBean = (SeatBean) receiver;
                DecorationApi decorationApi = (DecorationApi) argument;
                Intrinsics.checkNotNullParameter(seatBean, "$item");
                Intrinsics.checkNotNullParameter(decorationApi, "this$0");
                // Nothing happens when the user id is null or empty.
                if (ExtraFunctionKt.isNotNullOrNotEmpty(seatBean.getUserId())) {
                    String userName = seatBean.getUserName();
                    // Once an id is present the name must also be non-null, or checkNotNull
                    // throws.
                    Intrinsics.checkNotNull(userName);
                    String userId = seatBean.getUserId();
                    Intrinsics.checkNotNull(userId);
                    // The id string must parse as a decimal int, such as "10086"; any other text
                    // throws NumberFormatException before a dialog is built.
                    int userIdInt = Integer.parseInt(userId);
                    UserScoreDialog userScoreDialog = new UserScoreDialog(userName, userIdInt);
                    FragmentActivity activity = decorationApi.activity;
                    // A null activity leaves the manager null and the next check throws, so this
                    // branch needs the DecorationApi to hold its activity.
                    FragmentManager fragmentManager = activity != null ? activity.getSupportFragmentManager() : null;
                    Intrinsics.checkNotNull(fragmentManager);
                    // Uses the dialog's own tag as the fragment transaction tag.
                    userScoreDialog.show(fragmentManager, userScoreDialog.getTag());
                }
                return;
            default:
                Function1 function = (Function1) receiver;
                GiftMsg.TopBoss topBoss = (GiftMsg.TopBoss) argument;
                Intrinsics.checkNotNullParameter(function, "$function");
                Intrinsics.checkNotNullParameter(topBoss, "$topBoss");
                // The boss entry reaches the callback unchanged, and the callback's return value
                // is ignored.
                function.invoke(topBoss);
                return;
        }
    }
}
