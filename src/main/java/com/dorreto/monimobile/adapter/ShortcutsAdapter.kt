/*
 * Lists shortcuts under active and inactive headers, building on OrganizerListAdapter's rows and
 * binding, with each shortcut's text and icon looked up from its type through ShortcutUtils. Rows
 * whose shortcut fails isAuthorized are collapsed to zero height rather than removed, so the
 * list's positions stay as given.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.utils.ShortcutUtils
import com.dorreto.monimobile.utils.isAuthorized

class ShortcutsAdapter: OrganizerListAdapter<Shortcut>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.organizer_list_item, parent, false))

    inner class ViewHolder(itemView: View): OrganizerListAdapter<Shortcut>.ViewHolder(itemView) {

        override fun bind(item: Item<Shortcut>) {
            // Oculta los accesos directos no autorizados
            val hidden = item.type == Item.Type.Item
                    && item.source?.isAuthorized()?.not() ?: false

            (itemView as? ConstraintLayout)?.apply {
                // Resetting shown rows to Integer.MAX_VALUE matters because holders are recycled:
                // a row collapsed for an unauthorized shortcut would otherwise stay at zero height
                // when reused. A null source counts as not hidden, and nothing changes unless
                // itemView is a ConstraintLayout.
                setMaxHeight( if (hidden) 0 else Integer.MAX_VALUE)
            }
            super.bind(item)
        }

        override fun onSetTextHeader(item: Item<Shortcut>) {
            when (item.type) {
                Item.Type.HeaderVisible -> itemView.findViewById<TextView>(R.id.tvHeader).text = itemView.resources.getString(R.string.ph_shortcut_active)
                // A row with no source shows empty text instead of a looked-up label.
                Item.Type.Item -> itemView.findViewById<TextView>(R.id.tvItem).text = item.source?.let { itemView.resources.getString(ShortcutUtils.getMap(it.type).textResource) } ?: ""
                else -> itemView.findViewById<TextView>(R.id.tvHeader).text = itemView.resources.getString(R.string.ph_shortcut_inactive)
            }
        }

        // Only Item rows get an icon; header rows return null.
        override fun getIconResource(item: Item<Shortcut>): Int? = if (item.type == Item.Type.Item) {
            item.source?.type?.let { ShortcutUtils.getMap(it).iconResource }
        } else {
            null
        }
    }
}
