/*
 * Declares an empty class with no members, supertype or behaviour.
 */
package cim.comcast.com.xal.ui.fragments.signinapprove

class SignInApproveFragment
