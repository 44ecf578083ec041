/*
 * Shows a scrolling list of authenticator IDs and turns taps on its rows into navigation.
 * onCreateView inflates the layout binding, attaches an adapter whose click listener gets the
 * tapped row's string, hands that adapter a fixed list of two ID and CredentialStatus pairs, and
 * sets a vertical linear layout manager. The list exists only inside this view and is not read
 * from the view model.
 */
package cim.comcast.com.xal.ui.fragments.xinfinityidoverview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cim.comcast.com.xal.R
import cim.comcast.com.xal.api.XALProvider
import cim.comcast.com.xal.api.constants.AuthenticatorIdStateType
import cim.comcast.com.xal.api.model.CredentialStatus
import cim.comcast.com.xal.databinding.FragmentXinfinityIdOverviewBinding
import cim.comcast.com.xal.ui.fragments.base.BaseFragment

class XinfinityIdOverviewFragment : BaseFragment() {
    private val TAG: String = XinfinityIdOverviewFragment::class.java.canonicalName

    private val viewModel by viewModels<XinfinityIdOverviewViewModel>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        val binding = FragmentXinfinityIdOverviewBinding.inflate(inflater, container, false)

        val authIdListView: RecyclerView = binding.authIdList

        val authIdAdapter = XinfinityIdOverviewAdapter(AuthenticatorIdListener { authId ->
            Toast.makeText(context, authId, Toast.LENGTH_SHORT).show()
            // Every tap first shows a toast with the tapped string, then at most one route is
            // taken. The equality test runs first, so a string that matches the approval-method
            // text and also starts with the environment prefix opens the approval-method screen.
            if (authId == resources.getString(R.string.click_approval_method)) {
                findNavController().navigate(R.id.action_xinfinityIdOverview_to_approvalMethod)
            }
            else if (authId.startsWith(XALProvider.Settings.getCurrentEnv("tokenModelEnvs"))) {
                findNavController().navigate(R.id.action_xinfinityIdOverview_to_deviceDetail)
            }
        })
        authIdListView.adapter = authIdAdapter

        // Fixed sample list of authenticator IDs
        val authIdList = listOf<Pair<String, CredentialStatus>>(
                "ADXF3530899708950978" to CredentialStatus(AuthenticatorIdStateType("Active"),"Dalnenex","Jordan's Phone","Jordan", "", ""),
                "ADXF3530899708911739" to CredentialStatus(AuthenticatorIdStateType("Active"),"Dalnenex","Jordan's Macbook","Jordan", "", "")
        )
        authIdAdapter.addHeaderAndSubmitList(authIdList)

        // Without a layout manager the RecyclerView lays out no rows at all.
        val linearLayoutManager = LinearLayoutManager(activity);
        authIdListView.setLayoutManager(linearLayoutManager);

        // Specify this fragment as the lifecycle owner.
        binding.lifecycleOwner = this
        // The fragment's view is the inflated binding root, so the adapter and layout manager set
        // above go with it.
        return binding.root
    }

}
