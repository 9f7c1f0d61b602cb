/*
 * Lays out an ordered list of organizable entries as one section of visible entries and one of
 * hidden entries, each opened by a header row. submitList sorts the entries by their order value
 * and builds the flat row list. Each entry is marked draggable unless it is in the locked list.
 * Concrete subclasses supply view creation and, through the abstract ViewHolder, the row text and
 * icon. Draggable rows start a drag by passing their holder to the callback set with
 * setStartDragCallback, and moveItem then reorders the flat list to match.
 */
package com.dorreto.monimobile.adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.base.IOrganizable

abstract class OrganizerListAdapter<T: IOrganizable> : RecyclerView.Adapter<OrganizerListAdapter<T>.ViewHolder>() {

    /**
     * A row in the flat list: header rows carry no source, and only Item rows hold an entry and a
     * draggable flag.
     */
    class Item<T: IOrganizable>(
        val type: Type,
        var draggable: Boolean = true,
        val source: T? = null
    ) {
        enum class Type { Item, HeaderVisible, HeaderHidden }
    }

    private val _items: MutableList<Item<T>> = mutableListOf()
    protected val items: MutableList<Item<T>> get() = _items
    private var _startDragCallback: ((ViewHolder) -> Unit)? = null

    /**
     * Gives the position of the hidden-section header, or -1 before any list has been submitted.
     * Rows after it belong to the hidden section.
     */
    val startHiddenIndex: Int
        get() {
            var index = -1
            if(_items.isNotEmpty())
                _items.firstOrNull { it.type == Item.Type.HeaderHidden }?.let {
                    index = _items.indexOf(it)
                }
            return index
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if(_items.isNotEmpty())
            holder.bind(_items[position])
    }

    override fun getItemCount(): Int =
        _items.size

    fun setStartDragCallback(callback: ((ViewHolder) -> Unit)?) {
        _startDragCallback = callback
    }

    /**
     * Only reorders the backing list and sends no notification to the RecyclerView. For example,
     * moveItem(1, 3) on [H, A, B, C] gives [H, B, C, A].
     */
    fun moveItem(from: Int, to: Int) {
        val item = _items.removeAt(from)
        _items.add(to, item)
    }

    fun getItem(index: Int): Item<T> =
        _items[index]

    /**
     * Compares against the final row; last() throws on an empty list, so a list must have been
     * submitted first.
     */
    fun itemIsLast(item: Item<T>): Boolean =
        _items.last() == item

    /**
     * Sorts the passed list in place, which the caller will see. The result always starts with the
     * visible header and holds exactly one hidden header. For example, entries A, B and C in
     * order, with only B not visible, give [HeaderVisible, A, HeaderHidden, B, C].
     */
    open fun submitList(list: MutableList<T>, locked: List<T> = emptyList()) {
        _items.clear()

        var isHidden = false

        if(list.size > 1)
            list.sortBy { item -> item.order }

        _items.add(Item(Item.Type.HeaderVisible))

        list.forEach { item ->
            if(!item.visible && !isHidden) {
                isHidden = true
                _items.add(Item(Item.Type.HeaderHidden))
            }

            _items.add(Item(Item.Type.Item, draggable = !locked.contains(item), source = item))
        }

        // With no hidden entries, the hidden header still closes the list, so there is an empty
        // hidden section to drag into.
        if(!isHidden)
            _items.add(Item(Item.Type.HeaderHidden))

        notifyDataSetChanged()
    }
    
    abstract inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        
        @SuppressLint("ClickableViewAccessibility")
        open fun bind(item: Item<T>) {
            var resIconId: Int? = null
            
            when(item.type) {
                Item.Type.HeaderVisible,
                Item.Type.HeaderHidden -> {
                    itemView.findViewById<ImageView>(R.id.ivDragLock).visibility = View.INVISIBLE
                    itemView.findViewById<ImageView>(R.id.ivDrag).visibility = View.INVISIBLE

                    itemView.findViewById<TextView>(R.id.tvItem).visibility = View.INVISIBLE
                    itemView.findViewById<TextView>(R.id.tvHeader).visibility = View.VISIBLE

                    onSetTextHeader(item)
                }
                Item.Type.Item -> {
                    if(item.draggable) {
                        itemView.findViewById<ImageView>(R.id.ivDragLock).visibility = View.INVISIBLE
                        itemView.findViewById<ImageView>(R.id.ivDrag).visibility = View.VISIBLE

                        // The listener consumes every touch. A press on the handle hands this
                        // holder to the drag callback at once, and a release calls performClick so
                        // click handling still runs.
                        itemView.findViewById<ImageView>(R.id.ivDrag)
                            .setOnTouchListener { v, event ->
                                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                                    _startDragCallback?.invoke(this)
                                }
                                else if(event.actionMasked == MotionEvent.ACTION_UP) {
                                    v.performClick()
                                }
                                true
                            }
                    }
                    else {
                        itemView.findViewById<ImageView>(R.id.ivDragLock).visibility = View.VISIBLE
                        itemView.findViewById<ImageView>(R.id.ivDrag).visibility = View.INVISIBLE
                        // Locked rows show the lock icon instead of the handle.
                        itemView.findViewById<ImageView>(R.id.ivDrag).setOnClickListener(null)
                    }

                    itemView.findViewById<TextView>(R.id.tvItem).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tvHeader).visibility = View.INVISIBLE

                    onSetTextHeader(item)

                    resIconId = getIconResource(item)
                }
            }
            // Header rows never set an icon, so their icon view is GONE. An Item row whose
            // subclass returns null is hidden the same way.
            resIconId?.let {
                itemView.findViewById<ImageView>(R.id.ivIcon).setImageDrawable(ResourcesCompat.getDrawable(itemView.resources, it, null))
                itemView.findViewById<ImageView>(R.id.ivIcon).visibility = View.VISIBLE
            } ?: run {
                itemView.findViewById<ImageView>(R.id.ivIcon).visibility = View.GONE
            }
        }

        protected abstract fun onSetTextHeader(item: Item<T>)

        @DrawableRes
        protected abstract fun getIconResource(item: Item<T>) : Int?
    }
}
