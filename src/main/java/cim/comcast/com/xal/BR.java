/*
 * Holds the integer ids that data-binding code uses to name the variables of the library's layouts
 * when it sets them or reports changes. The ids run from 0 to 19 with no gaps or repeats. Each id
 * is a compile-time constant, so code that compares against it carries the number itself.
 */
package cim.comcast.com.xal;

/**
 * The ids of the variables the bindings of the library's layouts bind.
 */
public class BR {
  /**
   * Id 0 is the slot that data binding uses to mean every variable at once in change
   * notifications.
   */
  public static final int _all = 0;
  public static final int approvalMethodEditViewModel = 1;
  public static final int approvalMethodViewModel = 2;
  public static final int authPair = 3;
  public static final int clickListener = 4;
  public static final int commonErrorViewModel = 5;
  public static final int deviceDetailViewModel = 6;
  public static final int emailId = 7;
  public static final int iZXd = 8;
  public static final int looksGoodViewModel = 9;
  public static final int notificationOffViewModel = 10;
  public static final int onClickListener = 11;
  public static final int secureYourAccountViewModel = 12;
  public static final int signInAlertsViewModel = 13;
  public static final int updateEmailAddressViewModel = 14;
  public static final int updateMobilePhoneViewModel = 15;
  public static final int verifyEmailViewModel = 16;
  public static final int verifyMobilePhoneViewModel = 17;
  public static final int xinfinityIdOverviewViewModel = 18;
  public static final int deviceDetailLabel = 19;
}
