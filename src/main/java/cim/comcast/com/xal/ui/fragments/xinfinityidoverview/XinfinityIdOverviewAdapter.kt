/*
 * Shows one header row followed by one row per credential pair, and every row shares one
 * AuthenticatorIdListener. addHeaderAndSubmitList replaces the whole list and redraws every row.
 * Position 0 is always the header, so the row at position p shows credentials[p - 1].
 */
package cim.comcast.com.xal.ui.fragments.xinfinityidoverview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cim.comcast.com.xal.api.model.CredentialStatus
import cim.comcast.com.xal.databinding.FragmentXinfinityIdOverviewHeaderBinding
import cim.comcast.com.xal.databinding.FragmentXinfinityIdOverviewItemBinding

/**
 * The overview list: the account header, then a row per credential. Clicks go to [clickListener].
 */
class XinfinityIdOverviewAdapter(private val clickListener: AuthenticatorIdListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var credentials: List<Pair<String, CredentialStatus>> = emptyList()

    fun addHeaderAndSubmitList(list: List<Pair<String, CredentialStatus>>) {
        credentials = list
        // Every row is rebound, because the list is replaced without any diff.
        notifyDataSetChanged()
    }

    /**
     * The extra 1 is the header, so an empty list still shows one row.
     */
    override fun getItemCount() = credentials.size + 1

    override fun getItemViewType(position: Int) = if (position == 0) HEADER else ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == HEADER) {
            HeaderHolder(FragmentXinfinityIdOverviewHeaderBinding.inflate(inflater, parent, false))
        } else {
            // attachToRoot is false because the RecyclerView adds the row view itself.
            ItemHolder(FragmentXinfinityIdOverviewItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderHolder -> holder.binding.let {
                it.setClickListener(clickListener)
                it.executePendingBindings()
            }
            is ItemHolder -> holder.binding.let {
                // For example, with two credentials, positions 1 and 2 read indices 0 and 1.
                it.authPair = credentials[position - 1]
                it.setClickListener(clickListener)
                // Binding at once makes the row show its new pair before it is drawn.
                it.executePendingBindings()
            }
        }
    }

    private class HeaderHolder(val binding: FragmentXinfinityIdOverviewHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    private class ItemHolder(val binding: FragmentXinfinityIdOverviewItemBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val HEADER = 0
        const val ITEM = 1
    }
}
