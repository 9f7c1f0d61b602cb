/*
 * Renders a list of snackbar messages and colors each row by its type, with an optional icon,
 * description and action button. submitList sorts the incoming messages by priority and then id.
 * It computes a DiffUtil diff against the current rows, replaces the backing list and dispatches
 * the changes, so only the affected rows are redrawn or animated.
 */
package com.dorreto.monimobile.adapter

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.SnackbarItemBinding
import com.dorreto.monimobile.differ.GenericDiffer
import com.dorreto.monimobile.ui.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class SnackbarAdapter : RecyclerView.Adapter<SnackbarAdapter.ViewHolder>() {
    val scope = CoroutineScope(Dispatchers.Main)

    private val items = mutableListOf<Snackbar>()

    inner class ViewHolder(val binding: SnackbarItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder =
        ViewHolder(
            SnackbarItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = items[position]

        // Each branch yields a background drawable plus two color resource ids, one for the text
        // and one for the icon, which are resolved to colors further down. Types other than
        // Warning and Error get the inverse surface colors.
        val (backgroundColor, textColor, iconColor) = when (item.type) {
            Snackbar.Type.Warning -> {
                Triple(
                    ColorDrawable(ResourcesCompat.getColor(holder.binding.root.resources, R.color.attentionContainerColor, null)),
                    R.color.onAttentionContainerColor,
                    R.color.primaryColor
                )
            }
            Snackbar.Type.Error -> {
                Triple(
                    ColorDrawable(ResourcesCompat.getColor(holder.binding.root.resources, R.color.dangerContainerColor, null)),
                    R.color.onDangerContainerColor,
                    R.color.dangerColor
                )
            }
            else -> {
                Triple(
                    ColorDrawable(ResourcesCompat.getColor(holder.binding.root.resources, R.color.inverseSurfaceColor, null)),
                    R.color.inverseOnSurfaceColor,
                    R.color.primaryColor
                )
            }
        }
        holder.binding.root.background = backgroundColor

        if (item.iconResource != null){

            holder.binding.imSnackbarIcon.setImageResource(item.iconResource)
            // The drawable just loaded from iconResource is wrapped so that a tint can be set,
            // giving the icon its type's color.
            val filledIcon: Drawable = DrawableCompat.wrap(holder.binding.imSnackbarIcon.getDrawable())
            DrawableCompat.setTint(filledIcon, ResourcesCompat.getColor(holder.binding.root.resources, iconColor, null))
            holder.binding.imSnackbarIcon.visibility = View.VISIBLE

        }else{
            // GONE frees the icon's space when there is no icon, and it also resets a reused row
            // that last showed an item with one.
            holder.binding.imSnackbarIcon.visibility = View.GONE
        }

        holder.binding.tvSnackbarTitle.text = item.text.title
        holder.binding.tvSnackbarTitle.setTextColor(
            ResourcesCompat.getColor(holder.binding.root.resources, textColor, null)
        )
        holder.binding.tvSnackbarDescription.text = item.text.description
        holder.binding.tvSnackbarDescription.setTextColor(
            ResourcesCompat.getColor(holder.binding.root.resources, textColor, null)
        )
        // An empty description hides its view, so only the title shows.
        holder.binding.tvSnackbarDescription.isVisible = item.text.description.isNotEmpty()

        holder.binding.tvSnackbarTitle.setTextColor(
            ResourcesCompat.getColor(holder.binding.root.resources, textColor, null)
        )

        // The button is shown only for an action whose text is non-empty; every other case hides
        // it, so a recycled row never keeps a stale button.
        item.action?.let {
            if (it.text.isNotEmpty()) {
                holder.binding.btSnackbarAction.text = it.text
                holder.binding.btSnackbarAction.setOnClickListener {
                    // The callback receives the whole snackbar rather than just the action, so the
                    // handler can tell which message was tapped.
                    item.action.callback.invoke(item)
                }
                holder.binding.btSnackbarAction.isVisible = true
            } else {
                holder.binding.btSnackbarAction.isVisible = false
            }
        } ?: run { holder.binding.btSnackbarAction.isVisible = false }
    }

    fun submitList(list: List<Snackbar>) {
        val newList = list.toMutableList()
        // Sorting a copy leaves the caller's list untouched. Lower priority values come first and
        // id breaks ties, so priorities 2, 1, 1 with ids 5, 9, 3 order as (1,3), (1,9), (2,5).
        newList.sortWith(compareBy({ it.priority }, { it.id }))
        // calculateDiff runs immediately, so it compares the old rows with the sorted ones before
        // items is replaced below; GenericDiffer is given the id key.
        val result = DiffUtil.calculateDiff(
            GenericDiffer(
                listOf("id"),
                old = items,
                new = newList
            )
        )
        items
            .filter { item ->
                newList.contains(item)
            }
        items.clear()
        items.addAll(newList)
        // Dispatching only after the backing list is replaced lets RecyclerView read the new items
        // when it rebinds the changed positions.
        result.dispatchUpdatesTo(this)
    }
}
