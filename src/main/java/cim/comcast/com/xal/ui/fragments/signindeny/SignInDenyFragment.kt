/*
 * Declares an empty class with no members, supertype or behaviour.
 */
package cim.comcast.com.xal.ui.fragments.signindeny

class SignInDenyFragment
