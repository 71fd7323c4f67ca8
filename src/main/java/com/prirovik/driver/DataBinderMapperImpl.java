/*
 * Maps this module's data-binding layouts to their binding classes for the androidx data binding
 * library. A layout resource id is first turned into a small local number from 1 to 46 through a
 * static SparseIntArray. That number selects a switch case, which checks the root view's tag
 * string and then builds the matching BindingImpl. Two lazily loaded nested tables serve the
 * reverse lookups: tag string to layout id, and local property id to property name.
 * collectDependencies returns three other mappers so that layouts this one does not cover can be
 * resolved by them.
 */
package com.prirovik.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirovik.driver.databinding.ActivityAbnormalReportingListAddBindingImpl;
import com.prirovik.driver.databinding.ActivityAbnormalReportingListBindingImpl;
import com.prirovik.driver.databinding.ActivityAbnormalReportingListDetailBindingImpl;
import com.prirovik.driver.databinding.ActivityBankCardAddBindingImpl;
import com.prirovik.driver.databinding.ActivityBankCardHomeBindingImpl;
import com.prirovik.driver.databinding.ActivityComplainAddBindingImpl;
import com.prirovik.driver.databinding.ActivityComplainDetailsBindingImpl;
import com.prirovik.driver.databinding.ActivityComplainListBindingImpl;
import com.prirovik.driver.databinding.ActivityComplainSelectOrderBindingImpl;
import com.prirovik.driver.databinding.ActivityDDAddressHomeBindingImpl;
import com.prirovik.driver.databinding.ActivityDDAddressMapSelectBindingImpl;
import com.prirovik.driver.databinding.ActivityDDAddressSearchBindingImpl;
import com.prirovik.driver.databinding.ActivityDJPeccantDetailsBindingImpl;
import com.prirovik.driver.databinding.ActivityDJPeccantListBindingImpl;
import com.prirovik.driver.databinding.ActivityPickOrderRangeBindingImpl;
import com.prirovik.driver.databinding.ActivityUserTagSetBindingImpl;
import com.prirovik.driver.databinding.ActivityWithdrawHomeBindingImpl;
import com.prirovik.driver.databinding.ActivityWithdrawRecordBindingImpl;
import com.prirovik.driver.databinding.ActivityWithdrawResultBindingImpl;
import com.prirovik.driver.databinding.DialogPayPasswordBindingImpl;
import com.prirovik.driver.databinding.FragmentComplainListBindingImpl;
import com.prirovik.driver.databinding.FragmentComplainSelectDjOrderListBindingImpl;
import com.prirovik.driver.databinding.FragmentComplainSelectOrderDJHomeBindingImpl;
import com.prirovik.driver.databinding.FragmentComplainSelectOrderHomeBindingImpl;
import com.prirovik.driver.databinding.FragmentComplainSelectOrderListBindingImpl;
import com.prirovik.driver.databinding.FragmentDJPeccantListBindingImpl;
import com.prirovik.driver.databinding.ItemAbnormalReportingListBindingImpl;
import com.prirovik.driver.databinding.ItemBankCardBindingImpl;
import com.prirovik.driver.databinding.ItemComplainDJBindingImpl;
import com.prirovik.driver.databinding.ItemComplainDetailsStatusBindingImpl;
import com.prirovik.driver.databinding.ItemComplainSelectDjOrderBindingImpl;
import com.prirovik.driver.databinding.ItemComplainSelectOrderBindingImpl;
import com.prirovik.driver.databinding.ItemComplainTCBindingImpl;
import com.prirovik.driver.databinding.ItemDDAddressMapSelectBindingImpl;
import com.prirovik.driver.databinding.ItemDDAddressSearchHistoryBindingImpl;
import com.prirovik.driver.databinding.ItemDDAddressSearchHistoryEmptyBindingImpl;
import com.prirovik.driver.databinding.ItemDJPeccantListBindingImpl;
import com.prirovik.driver.databinding.ItemEmptyBankCardBindingImpl;
import com.prirovik.driver.databinding.ItemEmptyWithdrawRecordBindingImpl;
import com.prirovik.driver.databinding.ItemItemOrderTagAwardBindingImpl;
import com.prirovik.driver.databinding.ItemItemOrderTagDepositBindingImpl;
import com.prirovik.driver.databinding.ItemItemOrderTagShareBindingImpl;
import com.prirovik.driver.databinding.ItemItemOrderTagSubsidyBindingImpl;
import com.prirovik.driver.databinding.ItemItemOrderTagTypeBindingImpl;
import com.prirovik.driver.databinding.ItemOrderTagOldBindingImpl;
import com.prirovik.driver.databinding.ItemWithdrawRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and filled in class or nested-class initialisers,
 * so all instances share the same lookups. Adding a layout means changing four places together: a
 * new LAYOUT_ constant, its entry in INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder,
 * and the tag entry in InnerLayoutIdLookup. Missing one of these makes that layout resolve to
 * null, throw, or return 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 46 with no gaps or repeats. They must stay above zero,
   * because SparseIntArray.get returns 0 for an unknown key and getDataBinder treats 0 as not
   * handled here. The numbers follow the alphabetical order of the layout names and are private,
   * so renumbering only has to stay consistent within this class.
   */
  private static final int LAYOUT_ACTIVITYABNORMALREPORTINGLIST = 1;

  private static final int LAYOUT_ACTIVITYABNORMALREPORTINGLISTADD = 2;

  private static final int LAYOUT_ACTIVITYABNORMALREPORTINGLISTDETAIL = 3;

  private static final int LAYOUT_ACTIVITYBANKCARDADD = 4;

  private static final int LAYOUT_ACTIVITYBANKCARDHOME = 5;

  private static final int LAYOUT_ACTIVITYCOMPLAINADD = 6;

  private static final int LAYOUT_ACTIVITYCOMPLAINDETAILS = 7;

  private static final int LAYOUT_ACTIVITYCOMPLAINLIST = 8;

  private static final int LAYOUT_ACTIVITYCOMPLAINSELECTORDER = 9;

  private static final int LAYOUT_ACTIVITYDDADDRESSHOME = 10;

  private static final int LAYOUT_ACTIVITYDDADDRESSMAPSELECT = 11;

  private static final int LAYOUT_ACTIVITYDDADDRESSSEARCH = 12;

  private static final int LAYOUT_ACTIVITYDJPECCANTDETAILS = 13;

  private static final int LAYOUT_ACTIVITYDJPECCANTLIST = 14;

  private static final int LAYOUT_ACTIVITYPICKORDERRANGE = 15;

  private static final int LAYOUT_ACTIVITYUSERTAGSET = 16;

  private static final int LAYOUT_ACTIVITYWITHDRAWHOME = 17;

  private static final int LAYOUT_ACTIVITYWITHDRAWRECORD = 18;

  private static final int LAYOUT_ACTIVITYWITHDRAWRESULT = 19;

  private static final int LAYOUT_DIALOGPAYPASSWORD = 20;

  private static final int LAYOUT_FRAGMENTCOMPLAINLIST = 21;

  private static final int LAYOUT_FRAGMENTCOMPLAINSELECTDJORDERLIST = 22;

  private static final int LAYOUT_FRAGMENTCOMPLAINSELECTORDERDJHOME = 23;

  private static final int LAYOUT_FRAGMENTCOMPLAINSELECTORDERHOME = 24;

  private static final int LAYOUT_FRAGMENTCOMPLAINSELECTORDERLIST = 25;

  private static final int LAYOUT_FRAGMENTDJPECCANTLIST = 26;

  /**
   * From 27 up to 46 the numbers cover the item_ layouts. The names containing empty each get
   * their own number and binding class, like any other layout.
   */
  private static final int LAYOUT_ITEMABNORMALREPORTINGLIST = 27;

  private static final int LAYOUT_ITEMBANKCARD = 28;

  private static final int LAYOUT_ITEMCOMPLAINDJ = 29;

  private static final int LAYOUT_ITEMCOMPLAINDETAILSSTATUS = 30;

  private static final int LAYOUT_ITEMCOMPLAINSELECTDJORDER = 31;

  private static final int LAYOUT_ITEMCOMPLAINSELECTORDER = 32;

  private static final int LAYOUT_ITEMCOMPLAINTC = 33;

  private static final int LAYOUT_ITEMDDADDRESSMAPSELECT = 34;

  private static final int LAYOUT_ITEMDDADDRESSSEARCHHISTORY = 35;

  private static final int LAYOUT_ITEMDDADDRESSSEARCHHISTORYEMPTY = 36;

  private static final int LAYOUT_ITEMDJPECCANTLIST = 37;

  private static final int LAYOUT_ITEMEMPTYBANKCARD = 38;

  private static final int LAYOUT_ITEMEMPTYWITHDRAWRECORD = 39;

  private static final int LAYOUT_ITEMITEMORDERTAGAWARD = 40;

  private static final int LAYOUT_ITEMITEMORDERTAGDEPOSIT = 41;

  private static final int LAYOUT_ITEMITEMORDERTAGSHARE = 42;

  private static final int LAYOUT_ITEMITEMORDERTAGSUBSIDY = 43;

  private static final int LAYOUT_ITEMITEMORDERTAGTYPE = 44;

  private static final int LAYOUT_ITEMORDERTAGOLD = 45;

  private static final int LAYOUT_ITEMWITHDRAWRECORD = 46;

  /**
   * Translates R.layout ids, which are large resource ints, into the small local numbers above.
   * The initial capacity of 46 equals the number of puts below, so the array does not need to
   * grow. SparseIntArray keeps its keys sorted and uses binary search, so each lookup takes at
   * most about six comparisons for 46 keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can read it. Each
    // R.layout id appears once as a key. A repeated key would overwrite the earlier local number
    // and leave one switch case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_abnormal_reporting_list, LAYOUT_ACTIVITYABNORMALREPORTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_abnormal_reporting_list_add, LAYOUT_ACTIVITYABNORMALREPORTINGLISTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_abnormal_reporting_list_detail, LAYOUT_ACTIVITYABNORMALREPORTINGLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card_add, LAYOUT_ACTIVITYBANKCARDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card_home, LAYOUT_ACTIVITYBANKCARDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain_add, LAYOUT_ACTIVITYCOMPLAINADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain_details, LAYOUT_ACTIVITYCOMPLAINDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain_list, LAYOUT_ACTIVITYCOMPLAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain_select_order, LAYOUT_ACTIVITYCOMPLAINSELECTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_d_d_address_home, LAYOUT_ACTIVITYDDADDRESSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_d_d_address_map_select, LAYOUT_ACTIVITYDDADDRESSMAPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_d_d_address_search, LAYOUT_ACTIVITYDDADDRESSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_d_j_peccant_details, LAYOUT_ACTIVITYDJPECCANTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_d_j_peccant_list, LAYOUT_ACTIVITYDJPECCANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_order_range, LAYOUT_ACTIVITYPICKORDERRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_tag_set, LAYOUT_ACTIVITYUSERTAGSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_home, LAYOUT_ACTIVITYWITHDRAWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_record, LAYOUT_ACTIVITYWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_result, LAYOUT_ACTIVITYWITHDRAWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_password, LAYOUT_DIALOGPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complain_list, LAYOUT_FRAGMENTCOMPLAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complain_select_dj_order_list, LAYOUT_FRAGMENTCOMPLAINSELECTDJORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complain_select_order_d_j_home, LAYOUT_FRAGMENTCOMPLAINSELECTORDERDJHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complain_select_order_home, LAYOUT_FRAGMENTCOMPLAINSELECTORDERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complain_select_order_list, LAYOUT_FRAGMENTCOMPLAINSELECTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_d_j_peccant_list, LAYOUT_FRAGMENTDJPECCANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_abnormal_reporting_list, LAYOUT_ITEMABNORMALREPORTINGLIST);
    // Example pairing: item_bank_card maps to 28, and the switch case LAYOUT_ITEMBANKCARD relies
    // on exactly this entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_card, LAYOUT_ITEMBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complain_d_j, LAYOUT_ITEMCOMPLAINDJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complain_details_status, LAYOUT_ITEMCOMPLAINDETAILSSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complain_select_dj_order, LAYOUT_ITEMCOMPLAINSELECTDJORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complain_select_order, LAYOUT_ITEMCOMPLAINSELECTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complain_t_c, LAYOUT_ITEMCOMPLAINTC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_d_d_address_map_select, LAYOUT_ITEMDDADDRESSMAPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_d_d_address_search_history, LAYOUT_ITEMDDADDRESSSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_d_d_address_search_history_empty, LAYOUT_ITEMDDADDRESSSEARCHHISTORYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_d_j_peccant_list, LAYOUT_ITEMDJPECCANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_bank_card, LAYOUT_ITEMEMPTYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_withdraw_record, LAYOUT_ITEMEMPTYWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_order_tag_award, LAYOUT_ITEMITEMORDERTAGAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_order_tag_deposit, LAYOUT_ITEMITEMORDERTAGDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_order_tag_share, LAYOUT_ITEMITEMORDERTAGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_order_tag_subsidy, LAYOUT_ITEMITEMORDERTAGSUBSIDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_order_tag_type, LAYOUT_ITEMITEMORDERTAGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_tag_old, LAYOUT_ITEMORDERTAGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_record, LAYOUT_ITEMWITHDRAWRECORD);
  }

  /**
   * Builds the binding for a layout with a single root view. Example: layoutId
   * R.layout.item_bank_card gives local number 28, so the switch takes LAYOUT_ITEMBANKCARD. If the
   * root's tag equals "layout/item_bank_card_0", a new ItemBankCardBindingImpl over that view is
   * returned. A layout id missing from the table gives 0, and the method returns null without ever
   * reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a key that was never put. This is how layouts of other
    // modules, or layouts without data binding, are told apart from the 46 handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts need a tag. For unknown ids the view may be untagged, and execution falls
    // through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, not from a child. A root whose tag was
      // changed after inflation no longer matches its case and fails below.
      final Object tag = view.getTag();
      // A null tag on a known layout is treated as an error rather than a miss, so this throws a
      // plain RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Has no default branch. Every value from 1 to 46 stored in the lookup has a case, so any
      // positive number reaches one of them. A number added to the table without a matching case
      // would leave the switch and reach return null.
      switch(localizedLayoutId) {
        // Each case has the same shape. It compares the tag with one exact string, constructs the
        // binding on a match, and otherwise throws with the received tag in the message.
        case  LAYOUT_ACTIVITYABNORMALREPORTINGLIST: {
          // The literal is on the left of equals, so a tag that is not a String simply compares
          // unequal instead of failing. The comparison is exact and case-sensitive, so
          // "layout/activity_abnormal_reporting_list_1" or a trailing space would not match.
          if ("layout/activity_abnormal_reporting_list_0".equals(tag)) {
            return new ActivityAbnormalReportingListBindingImpl(component, view);
          }
          // Reached when the layout is known but the tag differs, for example when a view inflated
          // from another layout is passed with this layout's id. The message names the expected
          // layout and shows the tag that arrived.
          throw new IllegalArgumentException("The tag for activity_abnormal_reporting_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABNORMALREPORTINGLISTADD: {
          if ("layout/activity_abnormal_reporting_list_add_0".equals(tag)) {
            return new ActivityAbnormalReportingListAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_abnormal_reporting_list_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABNORMALREPORTINGLISTDETAIL: {
          if ("layout/activity_abnormal_reporting_list_detail_0".equals(tag)) {
            return new ActivityAbnormalReportingListDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_abnormal_reporting_list_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKCARDADD: {
          if ("layout/activity_bank_card_add_0".equals(tag)) {
            return new ActivityBankCardAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_card_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKCARDHOME: {
          if ("layout/activity_bank_card_home_0".equals(tag)) {
            return new ActivityBankCardHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_card_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINADD: {
          if ("layout/activity_complain_add_0".equals(tag)) {
            return new ActivityComplainAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINDETAILS: {
          if ("layout/activity_complain_details_0".equals(tag)) {
            return new ActivityComplainDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINLIST: {
          if ("layout/activity_complain_list_0".equals(tag)) {
            return new ActivityComplainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINSELECTORDER: {
          if ("layout/activity_complain_select_order_0".equals(tag)) {
            return new ActivityComplainSelectOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain_select_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDDADDRESSHOME: {
          if ("layout/activity_d_d_address_home_0".equals(tag)) {
            return new ActivityDDAddressHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_d_d_address_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDDADDRESSMAPSELECT: {
          if ("layout/activity_d_d_address_map_select_0".equals(tag)) {
            return new ActivityDDAddressMapSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_d_d_address_map_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDDADDRESSSEARCH: {
          if ("layout/activity_d_d_address_search_0".equals(tag)) {
            return new ActivityDDAddressSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_d_d_address_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDJPECCANTDETAILS: {
          if ("layout/activity_d_j_peccant_details_0".equals(tag)) {
            return new ActivityDJPeccantDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_d_j_peccant_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDJPECCANTLIST: {
          if ("layout/activity_d_j_peccant_list_0".equals(tag)) {
            return new ActivityDJPeccantListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_d_j_peccant_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKORDERRANGE: {
          if ("layout/activity_pick_order_range_0".equals(tag)) {
            return new ActivityPickOrderRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pick_order_range is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERTAGSET: {
          if ("layout/activity_user_tag_set_0".equals(tag)) {
            return new ActivityUserTagSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_tag_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWHOME: {
          if ("layout/activity_withdraw_home_0".equals(tag)) {
            return new ActivityWithdrawHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWRECORD: {
          if ("layout/activity_withdraw_record_0".equals(tag)) {
            return new ActivityWithdrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWRESULT: {
          if ("layout/activity_withdraw_result_0".equals(tag)) {
            return new ActivityWithdrawResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_result is invalid. Received: " + tag);
        }
        // Same check as the other cases. The dialog layout gets no special treatment, so a dialog
        // root needs the same exact tag as an activity root.
        case  LAYOUT_DIALOGPAYPASSWORD: {
          if ("layout/dialog_pay_password_0".equals(tag)) {
            return new DialogPayPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINLIST: {
          if ("layout/fragment_complain_list_0".equals(tag)) {
            return new FragmentComplainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complain_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINSELECTDJORDERLIST: {
          if ("layout/fragment_complain_select_dj_order_list_0".equals(tag)) {
            return new FragmentComplainSelectDjOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complain_select_dj_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINSELECTORDERDJHOME: {
          if ("layout/fragment_complain_select_order_d_j_home_0".equals(tag)) {
            return new FragmentComplainSelectOrderDJHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complain_select_order_d_j_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINSELECTORDERHOME: {
          if ("layout/fragment_complain_select_order_home_0".equals(tag)) {
            return new FragmentComplainSelectOrderHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complain_select_order_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINSELECTORDERLIST: {
          if ("layout/fragment_complain_select_order_list_0".equals(tag)) {
            return new FragmentComplainSelectOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complain_select_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDJPECCANTLIST: {
          if ("layout/fragment_d_j_peccant_list_0".equals(tag)) {
            return new FragmentDJPeccantListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_d_j_peccant_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMABNORMALREPORTINGLIST: {
          if ("layout/item_abnormal_reporting_list_0".equals(tag)) {
            return new ItemAbnormalReportingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_abnormal_reporting_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANKCARD: {
          if ("layout/item_bank_card_0".equals(tag)) {
            return new ItemBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAINDJ: {
          if ("layout/item_complain_d_j_0".equals(tag)) {
            return new ItemComplainDJBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complain_d_j is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAINDETAILSSTATUS: {
          if ("layout/item_complain_details_status_0".equals(tag)) {
            return new ItemComplainDetailsStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complain_details_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAINSELECTDJORDER: {
          if ("layout/item_complain_select_dj_order_0".equals(tag)) {
            return new ItemComplainSelectDjOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complain_select_dj_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAINSELECTORDER: {
          if ("layout/item_complain_select_order_0".equals(tag)) {
            return new ItemComplainSelectOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complain_select_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAINTC: {
          if ("layout/item_complain_t_c_0".equals(tag)) {
            return new ItemComplainTCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complain_t_c is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDDADDRESSMAPSELECT: {
          if ("layout/item_d_d_address_map_select_0".equals(tag)) {
            return new ItemDDAddressMapSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_d_d_address_map_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDDADDRESSSEARCHHISTORY: {
          if ("layout/item_d_d_address_search_history_0".equals(tag)) {
            return new ItemDDAddressSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_d_d_address_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDDADDRESSSEARCHHISTORYEMPTY: {
          if ("layout/item_d_d_address_search_history_empty_0".equals(tag)) {
            return new ItemDDAddressSearchHistoryEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_d_d_address_search_history_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDJPECCANTLIST: {
          if ("layout/item_d_j_peccant_list_0".equals(tag)) {
            return new ItemDJPeccantListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_d_j_peccant_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYBANKCARD: {
          if ("layout/item_empty_bank_card_0".equals(tag)) {
            return new ItemEmptyBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYWITHDRAWRECORD: {
          if ("layout/item_empty_withdraw_record_0".equals(tag)) {
            return new ItemEmptyWithdrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_withdraw_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMITEMORDERTAGAWARD: {
          if ("layout/item_item_order_tag_award_0".equals(tag)) {
            return new ItemItemOrderTagAwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_item_order_tag_award is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMITEMORDERTAGDEPOSIT: {
          if ("layout/item_item_order_tag_deposit_0".equals(tag)) {
            return new ItemItemOrderTagDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_item_order_tag_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMITEMORDERTAGSHARE: {
          if ("layout/item_item_order_tag_share_0".equals(tag)) {
            return new ItemItemOrderTagShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_item_order_tag_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMITEMORDERTAGSUBSIDY: {
          if ("layout/item_item_order_tag_subsidy_0".equals(tag)) {
            return new ItemItemOrderTagSubsidyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_item_order_tag_subsidy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMITEMORDERTAGTYPE: {
          if ("layout/item_item_order_tag_type_0".equals(tag)) {
            return new ItemItemOrderTagTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_item_order_tag_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERTAGOLD: {
          if ("layout/item_order_tag_old_0".equals(tag)) {
            return new ItemOrderTagOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_tag_old is invalid. Received: " + tag);
        }
        // Last case, local number 46. A layout added after it would take 47 and exceed the initial
        // capacity of 46 in the lookup tables, which then grow on their own.
        case  LAYOUT_ITEMWITHDRAWRECORD: {
          if ("layout/item_withdraw_record_0".equals(tag)) {
            return new ItemWithdrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_record is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids the lookup does not know, or for a positive number without a
    // case. A known layout with a matching case either returns a binding or throws before this
    // point.
    return null;
  }

  /**
   * Overload for layouts inflated with several root views. For a known layout, an untagged first
   * view throws as in the single-view method. In every other case, including a known layout with a
   * correct tag, the method returns null, because nothing here builds a binding from an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below cannot throw
    // ArrayIndexOutOfBoundsException or dereference a null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload. A result of 0 skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root is checked; the tags on the other array elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so callers of this overload always receive null
    // from this mapper.
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag such as "layout/item_withdraw_record_0" back to
   * R.layout.item_withdraw_record. Returns 0 for a null tag or for any tag not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before touching InnerLayoutIdLookup. HashMap would accept a null key and return
    // null, giving the same 0, but this check avoids initialising the nested class for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static block, which fills all 46 entries;
    // later calls reuse the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer that was found. The null test comes first because unboxing a missing
    // entry would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local property id into its name. Ids 0 to 7 map to the eight names in InnerBrLookup.
   * Any other id, negative ones included, gives null because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout lookup, the first call initialises InnerBrLookup and later calls read the
    // same array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers whose layouts this mapper does not cover. A new list and new mapper
   * instances are created on every call, so a caller can keep or modify the returned list without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, and the list keeps the order in which they are
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx base adapters mapper comes first, followed by two mappers from other packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalriza.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class so that the name table is built only when convertBrIdToString is
   * first called, not when the outer class loads. Java runs a nested class's static block on its
   * first use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 8 equals the number of ids, 0 to 7, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is named "_all", and ids 1 to 7 name bindable properties in alphabetical order. Each
      // key appears once, so no later put overwrites an earlier one.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "checked");
      sKeys.put(3, "key");
      sKeys.put(4, "model");
      sKeys.put(5, "name");
      sKeys.put(6, "value");
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * Lazily built map from root-view tag string to R.layout id, read only by getLayoutId. Its keys
   * are the exact strings the switch in getDataBinder compares against, so the two must change
   * together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 46 up to a 64-slot table with a resize threshold of 48 at the
     * default load factor of 0.75. The 46 puts below therefore fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each value is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. So calling
      // getLayoutId and then getDataBinder with the returned id lands on the case that expects
      // this exact tag.
      sKeys.put("layout/activity_abnormal_reporting_list_0", R.layout.activity_abnormal_reporting_list);
      sKeys.put("layout/activity_abnormal_reporting_list_add_0", R.layout.activity_abnormal_reporting_list_add);
      sKeys.put("layout/activity_abnormal_reporting_list_detail_0", R.layout.activity_abnormal_reporting_list_detail);
      sKeys.put("layout/activity_bank_card_add_0", R.layout.activity_bank_card_add);
      sKeys.put("layout/activity_bank_card_home_0", R.layout.activity_bank_card_home);
      sKeys.put("layout/activity_complain_add_0", R.layout.activity_complain_add);
      sKeys.put("layout/activity_complain_details_0", R.layout.activity_complain_details);
      sKeys.put("layout/activity_complain_list_0", R.layout.activity_complain_list);
      sKeys.put("layout/activity_complain_select_order_0", R.layout.activity_complain_select_order);
      sKeys.put("layout/activity_d_d_address_home_0", R.layout.activity_d_d_address_home);
      sKeys.put("layout/activity_d_d_address_map_select_0", R.layout.activity_d_d_address_map_select);
      sKeys.put("layout/activity_d_d_address_search_0", R.layout.activity_d_d_address_search);
      sKeys.put("layout/activity_d_j_peccant_details_0", R.layout.activity_d_j_peccant_details);
      sKeys.put("layout/activity_d_j_peccant_list_0", R.layout.activity_d_j_peccant_list);
      sKeys.put("layout/activity_pick_order_range_0", R.layout.activity_pick_order_range);
      sKeys.put("layout/activity_user_tag_set_0", R.layout.activity_user_tag_set);
      sKeys.put("layout/activity_withdraw_home_0", R.layout.activity_withdraw_home);
      sKeys.put("layout/activity_withdraw_record_0", R.layout.activity_withdraw_record);
      sKeys.put("layout/activity_withdraw_result_0", R.layout.activity_withdraw_result);
      sKeys.put("layout/dialog_pay_password_0", R.layout.dialog_pay_password);
      sKeys.put("layout/fragment_complain_list_0", R.layout.fragment_complain_list);
      sKeys.put("layout/fragment_complain_select_dj_order_list_0", R.layout.fragment_complain_select_dj_order_list);
      sKeys.put("layout/fragment_complain_select_order_d_j_home_0", R.layout.fragment_complain_select_order_d_j_home);
      sKeys.put("layout/fragment_complain_select_order_home_0", R.layout.fragment_complain_select_order_home);
      sKeys.put("layout/fragment_complain_select_order_list_0", R.layout.fragment_complain_select_order_list);
      sKeys.put("layout/fragment_d_j_peccant_list_0", R.layout.fragment_d_j_peccant_list);
      sKeys.put("layout/item_abnormal_reporting_list_0", R.layout.item_abnormal_reporting_list);
      sKeys.put("layout/item_bank_card_0", R.layout.item_bank_card);
      sKeys.put("layout/item_complain_d_j_0", R.layout.item_complain_d_j);
      sKeys.put("layout/item_complain_details_status_0", R.layout.item_complain_details_status);
      sKeys.put("layout/item_complain_select_dj_order_0", R.layout.item_complain_select_dj_order);
      sKeys.put("layout/item_complain_select_order_0", R.layout.item_complain_select_order);
      sKeys.put("layout/item_complain_t_c_0", R.layout.item_complain_t_c);
      sKeys.put("layout/item_d_d_address_map_select_0", R.layout.item_d_d_address_map_select);
      sKeys.put("layout/item_d_d_address_search_history_0", R.layout.item_d_d_address_search_history);
      sKeys.put("layout/item_d_d_address_search_history_empty_0", R.layout.item_d_d_address_search_history_empty);
      sKeys.put("layout/item_d_j_peccant_list_0", R.layout.item_d_j_peccant_list);
      sKeys.put("layout/item_empty_bank_card_0", R.layout.item_empty_bank_card);
      sKeys.put("layout/item_empty_withdraw_record_0", R.layout.item_empty_withdraw_record);
      sKeys.put("layout/item_item_order_tag_award_0", R.layout.item_item_order_tag_award);
      sKeys.put("layout/item_item_order_tag_deposit_0", R.layout.item_item_order_tag_deposit);
      sKeys.put("layout/item_item_order_tag_share_0", R.layout.item_item_order_tag_share);
      sKeys.put("layout/item_item_order_tag_subsidy_0", R.layout.item_item_order_tag_subsidy);
      sKeys.put("layout/item_item_order_tag_type_0", R.layout.item_item_order_tag_type);
      sKeys.put("layout/item_order_tag_old_0", R.layout.item_order_tag_old);
      // Last of the 46 entries, matching the count in INTERNAL_LAYOUT_ID_LOOKUP. A tag present
      // here but missing there would let getLayoutId return an id for which getDataBinder then
      // returns null.
      sKeys.put("layout/item_withdraw_record_0", R.layout.item_withdraw_record);
    }
  }
}
