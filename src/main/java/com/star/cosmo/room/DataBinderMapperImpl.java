/*
 * Maps Android layout resource ids and root-view tags to data-binding objects for the room
 * dialogs, popups and fragment pages listed below. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local id from 1 to 51. The switch in getDataBinder then
 * picks that id's case, checks the root view's tag text and constructs the matching binding class;
 * ids missing from the table give null. getLayoutId goes the other way, from tag text to layout
 * id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All tables are
 * filled by static initializers when the class loads, so they are complete before any method here
 * reads them.
 */
package com.star.cosmo.room;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.symx.yuelv.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding2.RoomDialogGameBoxBinding;
import app.binding2.RoomDialogMicRelationBinding;
import app.binding2.RoomDialogRoomInfoEditBinding;
import app.binding2.RoomDialogGameBoxObtainBinding;
import app.binding2.RoomDialogMixerBinding;
import app.binding2.RoomDialogScreenManagerBinding;
import app.binding2.PurchaseDialogBinding;
import app.binding2.InputDialogBinding;
import app.binding2.GoodsPairBinding;
import app.binding2.ConfirmDialogBinding;
import app.binding2.RoomUserPanelBinding;
import app.binding2.SeatOperationBinding;
import app.binding2.RecyclerDialogBinding;
import app.binding2.SeatManageMenuBinding;
import app.binding2.RoomDialogSortMicBinding;
import app.binding2.RoomDialogBanMicBinding;
import app.binding2.RoomDialogGamePurchaseCoinBinding;
import app.binding2.RoomDialogOnseatModelBinding;
import app.binding2.RoomDialogUserScoreBinding;
import app.binding2.RoomDialogBoxDescBinding;
import app.binding2.RoomDialogGamePurchaseSuccessBinding;
import app.binding2.RoomDialogOrderListBinding;
import app.binding2.RoomDialogWebviewBinding;
import app.binding2.RoomMicSelectPopupBinding;
import app.binding2.RoomDialogBoxObtainBinding;
import app.binding2.SingingPanelBinding;
import app.binding2.MicCountdownBinding;
import app.binding2.UserRankItemBinding;
import app.binding2.RecyclerListBinding;
import app.binding2.SmsCodeBinding;
import app.binding2.RoomSearchBinding;
import app.binding2.UserProfileBinding;
import app.binding2.RecyclerRootBinding;
import app.binding2.TripleTextBinding;
import app.binding2.MuteDurationBinding;
import app.binding2.PunishReasonBinding;
import app.binding2.PkTimeBinding;
import app.binding2.InputNumDialogBinding;
import app.binding2.RoomManagerBinding;
import app.binding2.TimeRangeBinding;
import app.binding2.TitleSwitchBinding;
import app.binding2.ViewListBinding;
import app.binding2.RecyclerListBinding2;
import app.binding2.UserPkDialogBinding;
import app.binding2.LiveRoomStatsBinding;
import app.binding2.ReportDialogBinding;
import app.binding2.ChatSettingBinding;
import app.binding2.RoomFragmentInvitePageBinding;
import app.binding2.RoomDialogEnterPwBinding;
import app.binding2.RoomDialogRoomBgEditBinding;
import app.binding2.CountDownMenuBinding;

/**
 * Subclass of the androidx DataBinderMapper that answers binding requests only for the 51 layouts
 * registered below. Every overriding method is final, so a subclass cannot change how lookups
 * behave. Adding a layout takes five matching edits: a constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case, a tag entry in InnerLayoutIdLookup, and the same tag
 * literal in that case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 51 with no gaps. None may be 0, because SparseIntArray.get returns 0
   * for a missing key, and getDataBinder reads 0 as "layout not handled here".
   */
  private static final int LAYOUT_ROOMDIALOGANCHORMANAGER = 1;

  private static final int LAYOUT_ROOMDIALOGBANMIC = 2;

  private static final int LAYOUT_ROOMDIALOGBOXDESC = 3;

  private static final int LAYOUT_ROOMDIALOGBOXOBTAIN = 4;

  private static final int LAYOUT_ROOMDIALOGCHANGEPW = 5;

  private static final int LAYOUT_ROOMDIALOGCHOOSETIME = 6;

  private static final int LAYOUT_ROOMDIALOGCONFIG = 7;

  private static final int LAYOUT_ROOMDIALOGEMOJI = 8;

  private static final int LAYOUT_ROOMDIALOGENDLIVE = 9;

  private static final int LAYOUT_ROOMDIALOGENTERPW = 10;

  private static final int LAYOUT_ROOMDIALOGGAMEBOX = 11;

  private static final int LAYOUT_ROOMDIALOGGAMEBOXOBTAIN = 12;

  private static final int LAYOUT_ROOMDIALOGGAMEBOXPURCHASECOIN = 13;

  private static final int LAYOUT_ROOMDIALOGGAMEBOXPURCHASESUCCESS = 14;

  private static final int LAYOUT_ROOMDIALOGGAMEOBTAIN = 15;

  private static final int LAYOUT_ROOMDIALOGGAMEPURCHASECOIN = 16;

  private static final int LAYOUT_ROOMDIALOGGAMEPURCHASESUCCESS = 17;

  private static final int LAYOUT_ROOMDIALOGGAMESINGING = 18;

  private static final int LAYOUT_ROOMDIALOGINVITE = 19;

  private static final int LAYOUT_ROOMDIALOGKICKOUTREASON = 20;

  private static final int LAYOUT_ROOMDIALOGKICKOUTTIME = 21;

  private static final int LAYOUT_ROOMDIALOGMESSAGE = 22;

  private static final int LAYOUT_ROOMDIALOGMICCOUNT = 23;

  private static final int LAYOUT_ROOMDIALOGMICRELATION = 24;

  private static final int LAYOUT_ROOMDIALOGMIXER = 25;

  private static final int LAYOUT_ROOMDIALOGNEWORDER = 26;

  private static final int LAYOUT_ROOMDIALOGNOTICE = 27;

  private static final int LAYOUT_ROOMDIALOGONSEATMANAGER = 28;

  private static final int LAYOUT_ROOMDIALOGONSEATMODEL = 29;

  private static final int LAYOUT_ROOMDIALOGORDERLIST = 30;

  private static final int LAYOUT_ROOMDIALOGOWNERSEFT = 31;

  private static final int LAYOUT_ROOMDIALOGPERSONALINFO = 32;

  private static final int LAYOUT_ROOMDIALOGPK = 33;

  private static final int LAYOUT_ROOMDIALOGPKMODELSWITCH = 34;

  private static final int LAYOUT_ROOMDIALOGRELATIONRESULT = 35;

  private static final int LAYOUT_ROOMDIALOGREPORT = 36;

  private static final int LAYOUT_ROOMDIALOGROOMBGEDIT = 37;

  private static final int LAYOUT_ROOMDIALOGROOMINFOEDIT = 38;

  private static final int LAYOUT_ROOMDIALOGSCREENMANAGER = 39;

  private static final int LAYOUT_ROOMDIALOGSEFT = 40;

  private static final int LAYOUT_ROOMDIALOGSELECTGIFT = 41;

  private static final int LAYOUT_ROOMDIALOGSORTMIC = 42;

  private static final int LAYOUT_ROOMDIALOGUSERSCORE = 43;

  private static final int LAYOUT_ROOMDIALOGWEBVIEW = 44;

  private static final int LAYOUT_ROOMDIALOGWISHCOMETRUE = 45;

  private static final int LAYOUT_ROOMFRAGMENTGIFTPAGE = 46;

  private static final int LAYOUT_ROOMFRAGMENTINVITEPAGE = 47;

  private static final int LAYOUT_ROOMMICSELECTPOPUP = 48;

  private static final int LAYOUT_ROOMRELATIONSELECTPOPUP = 49;

  private static final int LAYOUT_ROOMRELATIONTIMEPOPUP = 50;

  /**
   * Highest local id. It equals the count passed as initial capacity to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys, so those two sizes should change
   * together with the number of constants.
   */
  private static final int LAYOUT_ROOMSELECTWISHGIFTDIALOG = 51;

  /**
   * Translates R.layout ids, which are large resource integers, into the dense local ids the
   * switch in getDataBinder works on. Every local id should be used once. If two puts shared a
   * constant, the second layout would reach the first layout's case and fail its tag check with
   * IllegalArgumentException.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Runs once at class initialisation, before any getDataBinder call can read the table. For
    // example, R.layout.room_dialog_anchor_manager is stored with value 1, so a later get on that
    // id returns 1 and selects the first switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_anchor_manager, LAYOUT_ROOMDIALOGANCHORMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_ban_mic, LAYOUT_ROOMDIALOGBANMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_box_desc, LAYOUT_ROOMDIALOGBOXDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_box_obtain, LAYOUT_ROOMDIALOGBOXOBTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_change_pw, LAYOUT_ROOMDIALOGCHANGEPW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_choose_time, LAYOUT_ROOMDIALOGCHOOSETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_config, LAYOUT_ROOMDIALOGCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_emoji, LAYOUT_ROOMDIALOGEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_end_live, LAYOUT_ROOMDIALOGENDLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_enter_pw, LAYOUT_ROOMDIALOGENTERPW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_game_box, LAYOUT_ROOMDIALOGGAMEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_game_box_obtain, LAYOUT_ROOMDIALOGGAMEBOXOBTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_game_box_purchase_coin, LAYOUT_ROOMDIALOGGAMEBOXPURCHASECOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_game_box_purchase_success, LAYOUT_ROOMDIALOGGAMEBOXPURCHASESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_game_obtain, LAYOUT_ROOMDIALOGGAMEOBTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_game_purchase_coin, LAYOUT_ROOMDIALOGGAMEPURCHASECOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_game_purchase_success, LAYOUT_ROOMDIALOGGAMEPURCHASESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_game_singing, LAYOUT_ROOMDIALOGGAMESINGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_invite, LAYOUT_ROOMDIALOGINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_kickout_reason, LAYOUT_ROOMDIALOGKICKOUTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_kickout_time, LAYOUT_ROOMDIALOGKICKOUTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_message, LAYOUT_ROOMDIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_mic_count, LAYOUT_ROOMDIALOGMICCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_mic_relation, LAYOUT_ROOMDIALOGMICRELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_mixer, LAYOUT_ROOMDIALOGMIXER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_new_order, LAYOUT_ROOMDIALOGNEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_notice, LAYOUT_ROOMDIALOGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_onseat_manager, LAYOUT_ROOMDIALOGONSEATMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_onseat_model, LAYOUT_ROOMDIALOGONSEATMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_order_list, LAYOUT_ROOMDIALOGORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_owner_seft, LAYOUT_ROOMDIALOGOWNERSEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_personal_info, LAYOUT_ROOMDIALOGPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_pk, LAYOUT_ROOMDIALOGPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_pk_model_switch, LAYOUT_ROOMDIALOGPKMODELSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_relation_result, LAYOUT_ROOMDIALOGRELATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_report, LAYOUT_ROOMDIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_room_bg_edit, LAYOUT_ROOMDIALOGROOMBGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_room_info_edit, LAYOUT_ROOMDIALOGROOMINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_screen_manager, LAYOUT_ROOMDIALOGSCREENMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_seft, LAYOUT_ROOMDIALOGSEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_select_gift, LAYOUT_ROOMDIALOGSELECTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_sort_mic, LAYOUT_ROOMDIALOGSORTMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_user_score, LAYOUT_ROOMDIALOGUSERSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_webview, LAYOUT_ROOMDIALOGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_dialog_wish_come_true, LAYOUT_ROOMDIALOGWISHCOMETRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_gift_page, LAYOUT_ROOMFRAGMENTGIFTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_fragment_invite_page, LAYOUT_ROOMFRAGMENTINVITEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_mic_select_popup, LAYOUT_ROOMMICSELECTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_relation_select_popup, LAYOUT_ROOMRELATIONSELECTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_relation_time_popup, LAYOUT_ROOMRELATIONTIMEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_select_wish_gift_dialog, LAYOUT_ROOMSELECTWISHGIFTDIALOG);
  }

  /**
   * Builds the binding for a single root view. The path is: layout id to local id through
   * INTERNAL_LAYOUT_ID_LOOKUP, then a required tag on the view, then the case for that local id,
   * which compares the tag with one literal. For example, R.layout.room_dialog_ban_mic gives 2; a
   * view tagged "layout/room_dialog_ban_mic_0" returns a new RoomDialogBanMicBinding wrapping that
   * view and bindingComponent. Any other tag throws IllegalArgumentException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An id that was never put gives 0 here, not an exception, so unknown layouts fall straight
    // through to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts are checked for tags. An unknown layout id with an untagged view
    // still returns null quietly instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by the comparison and the error message in whichever case
      // matches.
      final Object tag = view.getTag();
      // A missing tag is rejected for every known layout before any case runs. An untagged view
      // therefore gets this RuntimeException, not the IllegalArgumentException from the cases.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 51 constants has exactly one case, so every value put by the static block
      // lands in a case. Each case either returns a new binding or throws, so none falls through
      // to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ROOMDIALOGANCHORMANAGER: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails the
          // match and reaches the throw below. It does not cause a ClassCastException.
          if ("layout/room_dialog_anchor_manager_0".equals(tag)) {
            // Binding classes here do not always follow the layout name. This layout,
            // room_dialog_anchor_manager, yields SeatOperationBinding, so check the case rather
            // than guessing a class from the layout file name.
            return new SeatOperationBinding(bindingComponent, view);
          }
          // Reached when the view carries a tag that differs from the one accepted literal, such
          // as "layout/room_dialog_anchor_manager_1". The received tag is put in the message so
          // the mismatch can be seen.
          throw new IllegalArgumentException("The tag for room_dialog_anchor_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGBANMIC: {
          if ("layout/room_dialog_ban_mic_0".equals(tag)) {
            return new RoomDialogBanMicBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_ban_mic is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGBOXDESC: {
          if ("layout/room_dialog_box_desc_0".equals(tag)) {
            return new RoomDialogBoxDescBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_box_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGBOXOBTAIN: {
          if ("layout/room_dialog_box_obtain_0".equals(tag)) {
            return new RoomDialogBoxObtainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_box_obtain is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGCHANGEPW: {
          if ("layout/room_dialog_change_pw_0".equals(tag)) {
            // room_dialog_change_pw yields SmsCodeBinding. Code that casts the result of this
            // lookup has to expect that class.
            return new SmsCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_change_pw is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGCHOOSETIME: {
          if ("layout/room_dialog_choose_time_0".equals(tag)) {
            return new MuteDurationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_choose_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGCONFIG: {
          if ("layout/room_dialog_config_0".equals(tag)) {
            return new RoomManagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGEMOJI: {
          if ("layout/room_dialog_emoji_0".equals(tag)) {
            return new ViewListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGENDLIVE: {
          if ("layout/room_dialog_end_live_0".equals(tag)) {
            // room_dialog_end_live yields LiveRoomStatsBinding. The tag literal still uses the
            // layout name, not the binding name.
            return new LiveRoomStatsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_end_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGENTERPW: {
          if ("layout/room_dialog_enter_pw_0".equals(tag)) {
            return new RoomDialogEnterPwBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_enter_pw is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGGAMEBOX: {
          if ("layout/room_dialog_game_box_0".equals(tag)) {
            return new RoomDialogGameBoxBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_game_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGGAMEBOXOBTAIN: {
          if ("layout/room_dialog_game_box_obtain_0".equals(tag)) {
            return new RoomDialogGameBoxObtainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_game_box_obtain is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGGAMEBOXPURCHASECOIN: {
          if ("layout/room_dialog_game_box_purchase_coin_0".equals(tag)) {
            // The two purchase-coin layouts use different classes.
            // room_dialog_game_box_purchase_coin gives PurchaseDialogBinding here, while
            // room_dialog_game_purchase_coin gives RoomDialogGamePurchaseCoinBinding in its own
            // case. Swapping the tags would hand callers the other type.
            return new PurchaseDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_game_box_purchase_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGGAMEBOXPURCHASESUCCESS: {
          if ("layout/room_dialog_game_box_purchase_success_0".equals(tag)) {
            // room_dialog_game_box_purchase_success yields GoodsPairBinding, while
            // room_dialog_game_purchase_success further down yields
            // RoomDialogGamePurchaseSuccessBinding.
            return new GoodsPairBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_game_box_purchase_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGGAMEOBTAIN: {
          if ("layout/room_dialog_game_obtain_0".equals(tag)) {
            return new RecyclerDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_game_obtain is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGGAMEPURCHASECOIN: {
          if ("layout/room_dialog_game_purchase_coin_0".equals(tag)) {
            return new RoomDialogGamePurchaseCoinBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_game_purchase_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGGAMEPURCHASESUCCESS: {
          if ("layout/room_dialog_game_purchase_success_0".equals(tag)) {
            return new RoomDialogGamePurchaseSuccessBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_game_purchase_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGGAMESINGING: {
          if ("layout/room_dialog_game_singing_0".equals(tag)) {
            return new SingingPanelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_game_singing is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGINVITE: {
          if ("layout/room_dialog_invite_0".equals(tag)) {
            return new RoomSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGKICKOUTREASON: {
          if ("layout/room_dialog_kickout_reason_0".equals(tag)) {
            return new PunishReasonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_kickout_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGKICKOUTTIME: {
          if ("layout/room_dialog_kickout_time_0".equals(tag)) {
            return new TimeRangeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_kickout_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGMESSAGE: {
          if ("layout/room_dialog_message_0".equals(tag)) {
            // room_dialog_message uses RecyclerListBinding2, which is distinct from the
            // RecyclerListBinding returned for room_relation_select_popup. The two are separate
            // imported classes and cannot be swapped for each other.
            return new RecyclerListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGMICCOUNT: {
          if ("layout/room_dialog_mic_count_0".equals(tag)) {
            return new ChatSettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_mic_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGMICRELATION: {
          if ("layout/room_dialog_mic_relation_0".equals(tag)) {
            return new RoomDialogMicRelationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_mic_relation is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGMIXER: {
          if ("layout/room_dialog_mixer_0".equals(tag)) {
            return new RoomDialogMixerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_mixer is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGNEWORDER: {
          if ("layout/room_dialog_new_order_0".equals(tag)) {
            return new InputDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_new_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGNOTICE: {
          if ("layout/room_dialog_notice_0".equals(tag)) {
            return new ConfirmDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGONSEATMANAGER: {
          if ("layout/room_dialog_onseat_manager_0".equals(tag)) {
            return new SeatManageMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_onseat_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGONSEATMODEL: {
          if ("layout/room_dialog_onseat_model_0".equals(tag)) {
            return new RoomDialogOnseatModelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_onseat_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGORDERLIST: {
          if ("layout/room_dialog_order_list_0".equals(tag)) {
            return new RoomDialogOrderListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGOWNERSEFT: {
          if ("layout/room_dialog_owner_seft_0".equals(tag)) {
            // room_dialog_owner_seft yields MicCountdownBinding, and room_dialog_seft further down
            // yields CountDownMenuBinding. The two layout names differ only by the owner prefix.
            return new MicCountdownBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_owner_seft is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGPERSONALINFO: {
          if ("layout/room_dialog_personal_info_0".equals(tag)) {
            return new UserProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGPK: {
          if ("layout/room_dialog_pk_0".equals(tag)) {
            return new PkTimeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_pk is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGPKMODELSWITCH: {
          if ("layout/room_dialog_pk_model_switch_0".equals(tag)) {
            return new TitleSwitchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_pk_model_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGRELATIONRESULT: {
          if ("layout/room_dialog_relation_result_0".equals(tag)) {
            return new UserPkDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_relation_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGREPORT: {
          if ("layout/room_dialog_report_0".equals(tag)) {
            return new ReportDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGROOMBGEDIT: {
          if ("layout/room_dialog_room_bg_edit_0".equals(tag)) {
            return new RoomDialogRoomBgEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_room_bg_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGROOMINFOEDIT: {
          if ("layout/room_dialog_room_info_edit_0".equals(tag)) {
            return new RoomDialogRoomInfoEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_room_info_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGSCREENMANAGER: {
          if ("layout/room_dialog_screen_manager_0".equals(tag)) {
            return new RoomDialogScreenManagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_screen_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGSEFT: {
          if ("layout/room_dialog_seft_0".equals(tag)) {
            return new CountDownMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_seft is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGSELECTGIFT: {
          if ("layout/room_dialog_select_gift_0".equals(tag)) {
            return new RoomUserPanelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_select_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGSORTMIC: {
          if ("layout/room_dialog_sort_mic_0".equals(tag)) {
            return new RoomDialogSortMicBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_sort_mic is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGUSERSCORE: {
          if ("layout/room_dialog_user_score_0".equals(tag)) {
            return new RoomDialogUserScoreBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_user_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGWEBVIEW: {
          if ("layout/room_dialog_webview_0".equals(tag)) {
            return new RoomDialogWebviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDIALOGWISHCOMETRUE: {
          if ("layout/room_dialog_wish_come_true_0".equals(tag)) {
            return new UserRankItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_dialog_wish_come_true is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTGIFTPAGE: {
          if ("layout/room_fragment_gift_page_0".equals(tag)) {
            // Fragment page layouts go through the same tag rule as dialogs: the root view must
            // carry "layout/room_fragment_gift_page_0", and this case returns RecyclerRootBinding.
            return new RecyclerRootBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_gift_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMFRAGMENTINVITEPAGE: {
          if ("layout/room_fragment_invite_page_0".equals(tag)) {
            return new RoomFragmentInvitePageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_fragment_invite_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMMICSELECTPOPUP: {
          if ("layout/room_mic_select_popup_0".equals(tag)) {
            return new RoomMicSelectPopupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_mic_select_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMRELATIONSELECTPOPUP: {
          if ("layout/room_relation_select_popup_0".equals(tag)) {
            // room_relation_select_popup yields RecyclerListBinding, the class without the 2
            // suffix.
            return new RecyclerListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_relation_select_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMRELATIONTIMEPOPUP: {
          if ("layout/room_relation_time_popup_0".equals(tag)) {
            return new TripleTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_relation_time_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMSELECTWISHGIFTDIALOG: {
          if ("layout/room_select_wish_gift_dialog_0".equals(tag)) {
            // The last registered layout, local id 51. room_select_wish_gift_dialog yields
            // InputNumDialogBinding.
            return new InputNumDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for room_select_wish_gift_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, meaning the layout id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP. Every registered id returns or throws inside the switch.
    return null;
  }

  /**
   * Multi-root overload. It takes the layout id and an array of root views, and validates only the
   * first view's tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is touched. Without this guard, an empty
    // array would throw ArrayIndexOutOfBoundsException on the index below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and the same "0 means unknown" rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. Tags on later elements, and null elements after the
      // first, are never examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A registered layout whose first view has no tag throws here. This is the only way this
        // overload ends without returning.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that passes the checks above ends here, so this overload returns null for every
    // input that does not throw.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. For example, "layout/room_dialog_pk_0"
   * gives R.layout.room_dialog_pk, while "layout/room_dialog_pk_1" or any tag not in
   * InnerLayoutIdLookup gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag is answered with 0, the same value an unknown tag produces, so callers need only
    // one check.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers. A missing key yields null, which must not be unboxed directly.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing to avoid a NullPointerException. 0 is used for "no
    // layout" because Android never assigns 0 as a resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Only id 0 is registered, so 0
   * gives "_all" and every other id gives null, the default SparseArray.get returns for a missing
   * key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts should also be searched. It builds a new list on every
   * call, holding one fresh instance of the androidx base-adapters DataBinderMapperImpl. Callers
   * may modify the returned list without affecting later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // Uses the fully qualified name because that class shares the simple name DataBinderMapperImpl
    // with this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table that convertBrIdToString reads. It is filled once when this nested
   * class is first used.
   */
  public static final class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only binding variable id with a name here.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table for getLayoutId, from the exact tag literals accepted in getDataBinder to
   * R.layout ids. Each key must match its switch case literal character for character. Otherwise
   * getLayoutId returns 0 for a tag that getDataBinder would accept, or the reverse.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Sized for the 51 tags put below, one per local layout constant.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Keys follow the pattern "layout/" + layout name + "_0", the same text each case in
      // getDataBinder compares against. For example, this entry maps
      // "layout/room_dialog_anchor_manager_0" back to the id that INTERNAL_LAYOUT_ID_LOOKUP sends
      // to local id 1.
      sKeys.put("layout/room_dialog_anchor_manager_0", R.layout.room_dialog_anchor_manager);
      sKeys.put("layout/room_dialog_ban_mic_0", R.layout.room_dialog_ban_mic);
      sKeys.put("layout/room_dialog_box_desc_0", R.layout.room_dialog_box_desc);
      sKeys.put("layout/room_dialog_box_obtain_0", R.layout.room_dialog_box_obtain);
      sKeys.put("layout/room_dialog_change_pw_0", R.layout.room_dialog_change_pw);
      sKeys.put("layout/room_dialog_choose_time_0", R.layout.room_dialog_choose_time);
      sKeys.put("layout/room_dialog_config_0", R.layout.room_dialog_config);
      sKeys.put("layout/room_dialog_emoji_0", R.layout.room_dialog_emoji);
      sKeys.put("layout/room_dialog_end_live_0", R.layout.room_dialog_end_live);
      sKeys.put("layout/room_dialog_enter_pw_0", R.layout.room_dialog_enter_pw);
      sKeys.put("layout/room_dialog_game_box_0", R.layout.room_dialog_game_box);
      sKeys.put("layout/room_dialog_game_box_obtain_0", R.layout.room_dialog_game_box_obtain);
      sKeys.put("layout/room_dialog_game_box_purchase_coin_0", R.layout.room_dialog_game_box_purchase_coin);
      sKeys.put("layout/room_dialog_game_box_purchase_success_0", R.layout.room_dialog_game_box_purchase_success);
      sKeys.put("layout/room_dialog_game_obtain_0", R.layout.room_dialog_game_obtain);
      sKeys.put("layout/room_dialog_game_purchase_coin_0", R.layout.room_dialog_game_purchase_coin);
      sKeys.put("layout/room_dialog_game_purchase_success_0", R.layout.room_dialog_game_purchase_success);
      sKeys.put("layout/room_dialog_game_singing_0", R.layout.room_dialog_game_singing);
      sKeys.put("layout/room_dialog_invite_0", R.layout.room_dialog_invite);
      sKeys.put("layout/room_dialog_kickout_reason_0", R.layout.room_dialog_kickout_reason);
      sKeys.put("layout/room_dialog_kickout_time_0", R.layout.room_dialog_kickout_time);
      sKeys.put("layout/room_dialog_message_0", R.layout.room_dialog_message);
      sKeys.put("layout/room_dialog_mic_count_0", R.layout.room_dialog_mic_count);
      sKeys.put("layout/room_dialog_mic_relation_0", R.layout.room_dialog_mic_relation);
      sKeys.put("layout/room_dialog_mixer_0", R.layout.room_dialog_mixer);
      sKeys.put("layout/room_dialog_new_order_0", R.layout.room_dialog_new_order);
      sKeys.put("layout/room_dialog_notice_0", R.layout.room_dialog_notice);
      sKeys.put("layout/room_dialog_onseat_manager_0", R.layout.room_dialog_onseat_manager);
      sKeys.put("layout/room_dialog_onseat_model_0", R.layout.room_dialog_onseat_model);
      sKeys.put("layout/room_dialog_order_list_0", R.layout.room_dialog_order_list);
      sKeys.put("layout/room_dialog_owner_seft_0", R.layout.room_dialog_owner_seft);
      sKeys.put("layout/room_dialog_personal_info_0", R.layout.room_dialog_personal_info);
      sKeys.put("layout/room_dialog_pk_0", R.layout.room_dialog_pk);
      sKeys.put("layout/room_dialog_pk_model_switch_0", R.layout.room_dialog_pk_model_switch);
      sKeys.put("layout/room_dialog_relation_result_0", R.layout.room_dialog_relation_result);
      sKeys.put("layout/room_dialog_report_0", R.layout.room_dialog_report);
      sKeys.put("layout/room_dialog_room_bg_edit_0", R.layout.room_dialog_room_bg_edit);
      sKeys.put("layout/room_dialog_room_info_edit_0", R.layout.room_dialog_room_info_edit);
      sKeys.put("layout/room_dialog_screen_manager_0", R.layout.room_dialog_screen_manager);
      sKeys.put("layout/room_dialog_seft_0", R.layout.room_dialog_seft);
      sKeys.put("layout/room_dialog_select_gift_0", R.layout.room_dialog_select_gift);
      sKeys.put("layout/room_dialog_sort_mic_0", R.layout.room_dialog_sort_mic);
      sKeys.put("layout/room_dialog_user_score_0", R.layout.room_dialog_user_score);
      sKeys.put("layout/room_dialog_webview_0", R.layout.room_dialog_webview);
      sKeys.put("layout/room_dialog_wish_come_true_0", R.layout.room_dialog_wish_come_true);
      sKeys.put("layout/room_fragment_gift_page_0", R.layout.room_fragment_gift_page);
      sKeys.put("layout/room_fragment_invite_page_0", R.layout.room_fragment_invite_page);
      sKeys.put("layout/room_mic_select_popup_0", R.layout.room_mic_select_popup);
      sKeys.put("layout/room_relation_select_popup_0", R.layout.room_relation_select_popup);
      sKeys.put("layout/room_relation_time_popup_0", R.layout.room_relation_time_popup);
      // Last entry. It must stay in step with LAYOUT_ROOMSELECTWISHGIFTDIALOG, its put in
      // INTERNAL_LAYOUT_ID_LOOKUP and its switch case.
      sKeys.put("layout/room_select_wish_gift_dialog_0", R.layout.room_select_wish_gift_dialog);
    }
  }
}
