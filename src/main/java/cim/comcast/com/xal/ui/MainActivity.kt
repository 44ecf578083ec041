/*
 * Shows the main layout and sets its navigation graph again with fixed start-destination
 * arguments, then writes one error-level log line.
 */
package cim.comcast.com.xal.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import cim.comcast.com.xal.R
import timber.log.Timber

class MainActivity : AppCompatActivity() {

    companion object {
        var ID_TOKEN_KEY: String = "ID_TOKEN_KEY"
        var ACCESS_TOKEN_KEY: String = "ACCESS_TOKEN_KEY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_xal_main)
        // Throws if nav_host_fragment is absent or is not a NavHostFragment.
        val host =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = host.navController
        val graph = navController.graph
        val bundle = Bundle()
        bundle.putString("data", "data123")
        bundle.putString("data1", "hello test 1")
        // Setting the same graph again is what hands the bundle to the start destination.
        navController.setGraph(graph, bundle)

        Timber.e("error")
    }
}
