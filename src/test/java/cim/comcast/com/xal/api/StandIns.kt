package cim.comcast.com.xal.api

import cim.comcast.com.xal.api.constants.LoginInfo
import com.example.xalandroid.ExampleHostApplication
import stubs.server.StandInServers

/**
 * The stand-in servers for a test run, started once, and the steps a run takes on them: set up
 * a user and sign in, which leaves the tokens where the library and the host keep them.
 */
object StandIns {

    val servers: StandInServers by lazy {
        StandInServers().also { System.setProperty(ExampleHostApplication.SERVERS_PROPERTY, it.url) }
    }

    private var users = 0

    fun newUser(twoFactorEnabled: Boolean = true, email: String? = null, phone: String? = null,
                custGuidPrefix: String = "CustGuid"): StandInServers.User {
        users++
        return servers.addUser(StandInServers.User("$custGuidPrefix$users${System.nanoTime()}", "user$users", "Ada", "Lovelace",
            "84000$users", email = email, emailVerified = email != null, phone = phone, twoFactorEnabled = twoFactorEnabled))
    }

    /** Signs [user] in at the CIMA stand-in and stores the access token as the library does. */
    fun signIn(user: StandInServers.User, type: String = LoginInfo.CIMA): Pair<String, String> =
        servers.signIn(user.custGuid).also { (_, access) ->
            XALProvider.injectionComponent.sharedPreferencesManager.saveAccessToken(LoginInfo(type, access))
        }
}
