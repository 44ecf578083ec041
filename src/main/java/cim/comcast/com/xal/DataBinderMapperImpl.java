/*
 * Maps layout resource ids and view tags to the generated binding classes for fifteen fragment
 * layouts, overriding DataBinderMapper. A resource id first becomes a local code from 1 to 15
 * through INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder switches on that code after checking that
 * the root view's tag names the same layout. getLayoutId runs the other way, from tag to resource
 * id, through InnerLayoutIdLookup, while convertBrIdToString turns a binding variable id into its
 * name through InnerBrLookup. collectDependencies hands back the base-adapters mapper as the only
 * extra mapper. Every table is filled once in a static initializer and only read after that.
 */
package cim.comcast.com.xal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cim.comcast.com.xal.databinding.FragmentApprovalMethodBindingImpl;
import cim.comcast.com.xal.databinding.FragmentApprovalMethodEditBindingImpl;
import cim.comcast.com.xal.databinding.FragmentCommonErrorBindingImpl;
import cim.comcast.com.xal.databinding.FragmentDeviceDetailBindingImpl;
import cim.comcast.com.xal.databinding.FragmentLooksGoodBindingImpl;
import cim.comcast.com.xal.databinding.FragmentNotificationOffBindingImpl;
import cim.comcast.com.xal.databinding.FragmentSecureYourAccountBindingImpl;
import cim.comcast.com.xal.databinding.FragmentSigninAlertsBindingImpl;
import cim.comcast.com.xal.databinding.FragmentUpdateEmailAddressBindingImpl;
import cim.comcast.com.xal.databinding.FragmentUpdateMobilePhoneBindingImpl;
import cim.comcast.com.xal.databinding.FragmentVerifyEmailBindingImpl;
import cim.comcast.com.xal.databinding.FragmentVerifyMobilePhoneBindingImpl;
import cim.comcast.com.xal.databinding.FragmentXinfinityIdOverviewBindingImpl;
import cim.comcast.com.xal.databinding.FragmentXinfinityIdOverviewHeaderBindingImpl;
import cim.comcast.com.xal.databinding.FragmentXinfinityIdOverviewItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so the check
   * that the code is above zero can treat 0 as "not one of these layouts".
   */
  private static final int LAYOUT_FRAGMENTAPPROVALMETHOD = 1;

  private static final int LAYOUT_FRAGMENTAPPROVALMETHODEDIT = 2;

  private static final int LAYOUT_FRAGMENTCOMMONERROR = 3;

  private static final int LAYOUT_FRAGMENTDEVICEDETAIL = 4;

  private static final int LAYOUT_FRAGMENTLOOKSGOOD = 5;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONOFF = 6;

  private static final int LAYOUT_FRAGMENTSECUREYOURACCOUNT = 7;

  private static final int LAYOUT_FRAGMENTSIGNINALERTS = 8;

  private static final int LAYOUT_FRAGMENTUPDATEEMAILADDRESS = 9;

  private static final int LAYOUT_FRAGMENTUPDATEMOBILEPHONE = 10;

  private static final int LAYOUT_FRAGMENTVERIFYEMAIL = 11;

  private static final int LAYOUT_FRAGMENTVERIFYMOBILEPHONE = 12;

  private static final int LAYOUT_FRAGMENTXINFINITYIDOVERVIEW = 13;

  private static final int LAYOUT_FRAGMENTXINFINITYIDOVERVIEWHEADER = 14;

  private static final int LAYOUT_FRAGMENTXINFINITYIDOVERVIEWITEM = 15;

  /**
   * Sized for the fifteen entries put below. Keys are resource ids and values are the local codes,
   * which keeps the switch in getDataBinder on small constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Adding a layout takes four matching edits: a new code constant, an entry here, a case in the
    // single-view getDataBinder, and a tag entry in InnerLayoutIdLookup. If any one is missing,
    // the layout either falls through to null or fails its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_approval_method, LAYOUT_FRAGMENTAPPROVALMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_approval_method_edit, LAYOUT_FRAGMENTAPPROVALMETHODEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_error, LAYOUT_FRAGMENTCOMMONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_detail, LAYOUT_FRAGMENTDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_looks_good, LAYOUT_FRAGMENTLOOKSGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_off, LAYOUT_FRAGMENTNOTIFICATIONOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_secure_your_account, LAYOUT_FRAGMENTSECUREYOURACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signin_alerts, LAYOUT_FRAGMENTSIGNINALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_email_address, LAYOUT_FRAGMENTUPDATEEMAILADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_mobile_phone, LAYOUT_FRAGMENTUPDATEMOBILEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_email, LAYOUT_FRAGMENTVERIFYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_mobile_phone, LAYOUT_FRAGMENTVERIFYMOBILEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xinfinity_id_overview, LAYOUT_FRAGMENTXINFINITYIDOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xinfinity_id_overview_header, LAYOUT_FRAGMENTXINFINITYIDOVERVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xinfinity_id_overview_item, LAYOUT_FRAGMENTXINFINITYIDOVERVIEWITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table yields 0 and skips the whole block, so the method
    // returns null instead of throwing; for example, a layout id from another module ends at the
    // final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so an untagged view
      // from some other layout is never rejected here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag fails with RuntimeException, while a tag that is present but does not match
        // fails in its case with IllegalArgumentException that includes the received value.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. The lookup only holds codes 1 to 15, and each of them has a
      // case, so a positive code always reaches one.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAPPROVALMETHOD: {
          // The expected string is the layout name with a "layout/" prefix and an "_0" suffix. It
          // must stay identical to this layout's key in InnerLayoutIdLookup so that getLayoutId
          // and this check agree on the same tag.
          if("layout/fragment_approval_method_0".equals(tag)) {
            return new FragmentApprovalMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_approval_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPROVALMETHODEDIT: {
          if("layout/fragment_approval_method_edit_0".equals(tag)) {
            return new FragmentApprovalMethodEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_approval_method_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONERROR: {
          if("layout/fragment_common_error_0".equals(tag)) {
            return new FragmentCommonErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEDETAIL: {
          if("layout/fragment_device_detail_0".equals(tag)) {
            return new FragmentDeviceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOOKSGOOD: {
          if("layout/fragment_looks_good_0".equals(tag)) {
            return new FragmentLooksGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_looks_good is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONOFF: {
          if("layout/fragment_notification_off_0".equals(tag)) {
            return new FragmentNotificationOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_off is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECUREYOURACCOUNT: {
          if("layout/fragment_secure_your_account_0".equals(tag)) {
            return new FragmentSecureYourAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_secure_your_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNINALERTS: {
          if("layout/fragment_signin_alerts_0".equals(tag)) {
            return new FragmentSigninAlertsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signin_alerts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEEMAILADDRESS: {
          if("layout/fragment_update_email_address_0".equals(tag)) {
            return new FragmentUpdateEmailAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_email_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEMOBILEPHONE: {
          if("layout/fragment_update_mobile_phone_0".equals(tag)) {
            return new FragmentUpdateMobilePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_mobile_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYEMAIL: {
          if("layout/fragment_verify_email_0".equals(tag)) {
            return new FragmentVerifyEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYMOBILEPHONE: {
          if("layout/fragment_verify_mobile_phone_0".equals(tag)) {
            return new FragmentVerifyMobilePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_mobile_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXINFINITYIDOVERVIEW: {
          if("layout/fragment_xinfinity_id_overview_0".equals(tag)) {
            return new FragmentXinfinityIdOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xinfinity_id_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXINFINITYIDOVERVIEWHEADER: {
          if("layout/fragment_xinfinity_id_overview_header_0".equals(tag)) {
            return new FragmentXinfinityIdOverviewHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xinfinity_id_overview_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTXINFINITYIDOVERVIEWITEM: {
          if("layout/fragment_xinfinity_id_overview_item_0".equals(tag)) {
            return new FragmentXinfinityIdOverviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_xinfinity_id_overview_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup. Otherwise only the first view's tag is
    // examined, and only when the layout id is one of the fifteen.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id to local-code lookup as the single-view overload, with 0 for ids not in the
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, which is the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact string match, so "layout/fragment_common_error_1" or any other suffix
    // than "_0" finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored resource id; a missing key gives 0 rather than throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 18, so callers can receive null here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added; a new dependency would be added to this list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding variable names by numeric id, filled once when the class is first used.
   */
  private static class InnerBrLookup {
    /**
     * Nineteen entries, ids 0 to 18, with no gaps. Id 0 maps to "_all" and the others follow in
     * alphabetical order of name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "approvalMethodEditViewModel");
      sKeys.put(2, "approvalMethodViewModel");
      sKeys.put(3, "authPair");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "commonErrorViewModel");
      sKeys.put(6, "deviceDetailViewModel");
      sKeys.put(7, "emailId");
      sKeys.put(8, "iZXd");
      sKeys.put(9, "looksGoodViewModel");
      sKeys.put(10, "notificationOffViewModel");
      sKeys.put(11, "onClickListener");
      sKeys.put(12, "secureYourAccountViewModel");
      sKeys.put(13, "signInAlertsViewModel");
      sKeys.put(14, "updateEmailAddressViewModel");
      sKeys.put(15, "updateMobilePhoneViewModel");
      sKeys.put(16, "verifyEmailViewModel");
      sKeys.put(17, "verifyMobilePhoneViewModel");
      sKeys.put(18, "xinfinityIdOverviewViewModel");
    }
  }

  /**
   * Inverse of the tag check in getDataBinder: each tag string leads back to the resource id for
   * its layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the fifteen tags below, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/fragment_approval_method_0", R.layout.fragment_approval_method);
      sKeys.put("layout/fragment_approval_method_edit_0", R.layout.fragment_approval_method_edit);
      sKeys.put("layout/fragment_common_error_0", R.layout.fragment_common_error);
      sKeys.put("layout/fragment_device_detail_0", R.layout.fragment_device_detail);
      sKeys.put("layout/fragment_looks_good_0", R.layout.fragment_looks_good);
      sKeys.put("layout/fragment_notification_off_0", R.layout.fragment_notification_off);
      sKeys.put("layout/fragment_secure_your_account_0", R.layout.fragment_secure_your_account);
      sKeys.put("layout/fragment_signin_alerts_0", R.layout.fragment_signin_alerts);
      sKeys.put("layout/fragment_update_email_address_0", R.layout.fragment_update_email_address);
      sKeys.put("layout/fragment_update_mobile_phone_0", R.layout.fragment_update_mobile_phone);
      sKeys.put("layout/fragment_verify_email_0", R.layout.fragment_verify_email);
      sKeys.put("layout/fragment_verify_mobile_phone_0", R.layout.fragment_verify_mobile_phone);
      sKeys.put("layout/fragment_xinfinity_id_overview_0", R.layout.fragment_xinfinity_id_overview);
      sKeys.put("layout/fragment_xinfinity_id_overview_header_0", R.layout.fragment_xinfinity_id_overview_header);
      sKeys.put("layout/fragment_xinfinity_id_overview_item_0", R.layout.fragment_xinfinity_id_overview_item);
    }
  }
}
