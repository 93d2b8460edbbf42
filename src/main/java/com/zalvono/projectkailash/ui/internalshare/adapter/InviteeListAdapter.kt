/*
 * Supplies candidate names to an AdapterView from a provider that owns both the list and the
 * context used to inflate rows. bindProvider must be called before the view asks for anything, or
 * the lateinit provider throws. Rows reuse convertView when given, and ShareRoleItem entries get
 * their label from the provider while other candidates use their own displayedName.
 */
package com.zalvono.projectkailash.ui.internalshare.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.zalvono.projectkailash.R
import com.zalvono.projectkailash.datasource.item.ShareRoleItem
import com.zalvono.projectkailash.widget.candidate.ICandidate

class InviteeListAdapter : BaseAdapter() {

    private lateinit var provider: InviteeListProvider
    private inner class InviteeViewHolder(private val name: TextView) {
        fun bind(role: ICandidate) {
            name.text = when (role) {
                is ShareRoleItem -> provider.parseUserDisplayName(role)
                else -> role.displayedName
            }
        }
    }

    fun bindProvider(provider: InviteeListProvider) {
        this.provider = provider
    }

    override fun getCount(): Int = provider.roleList().size

    override fun getItem(position: Int): ICandidate = provider.roleList()[position]

    /**
     * Ids are positions, so they do not follow an item when the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * A new holder is made on every call instead of being stored on the view, so it lives only for
     * this bind.
     */
    override fun getView(position: Int, convertView_: View?, parent: ViewGroup): View {
        val convertView = convertView_ ?: LayoutInflater
            .from(provider.uiContext())
            .inflate(R.layout.item_bsm_invitee, parent, false)

        convertView.findViewById<TextView>(R.id.label).let { name ->
            bindView(
                position,
                InviteeViewHolder(name)
            )
        }

        return convertView
    }

    private fun bindView(position: Int, holder: InviteeViewHolder) {
        getItem(position).let { holder.bind(it) }
    }

    interface InviteeListProvider {
        fun roleList(): List<ICandidate>
        fun uiContext(): Context
        fun parseUserDisplayName(role: ShareRoleItem): String
    }
}
