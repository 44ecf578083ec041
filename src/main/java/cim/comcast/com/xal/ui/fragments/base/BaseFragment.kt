/*
 * Base class for the app's fragments, adding a helper that hides the soft keyboard.
 */
package cim.comcast.com.xal.ui.fragments.base

import android.content.Context
import android.os.IBinder
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

open class BaseFragment: Fragment() {

    fun dismissKeyboard(windowToken: IBinder) {
        // The nullable call and cast make this do nothing when the fragment has no activity.
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
    }
}
