/*
 * Exposes a string list as read-only LiveData. The mutable holder is built lazily on the first
 * getUsers call, which also runs loadUsers once.
 */
package cim.comcast.com.xal.ui.fragments.test

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MyViewModel : ViewModel() {
    private val usersData: MutableLiveData<List<String>> by lazy {
        MutableLiveData<List<String>>().also {
            loadUsers()
        }
    }

    fun getUsers(): LiveData<List<String>> {
        return usersData
    }

    private fun loadUsers() {

    }
}
