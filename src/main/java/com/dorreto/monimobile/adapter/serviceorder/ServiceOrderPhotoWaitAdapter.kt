/*
 * Lists service order photos waiting to be sent, each row showing the photo, its description, its
 * date and a progress indicator while sending. submitList replaces all rows at once. updateStatus
 * swaps a single entry for a new holder and refreshes only that row, so sending progress can
 * change without redrawing the list. The click action from defineOnClickListener is passed to each
 * ViewHolder as onCreateViewHolder creates it, so it must be set before rows exist; it runs with
 * the tapped ViewHolder as receiver.
 */
package com.dorreto.monimobile.adapter.serviceorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.dorreto.monimobile.R
import com.dorreto.monimobile.holder.ServiceOrderPhotoHolder
import com.dorreto.monimobile.utils.BitmapUtils
import com.dorreto.monimobile.utils.DateTimeUtils

class ServiceOrderPhotoWaitAdapter :
    RecyclerView.Adapter<ServiceOrderPhotoWaitAdapter.ViewHolder>() {

    /**
     * updateStatus edits entries of this list in place, so an update affects the adapter's copy
     * and not the list the caller submitted.
     */
    private var _list = mutableListOf<ServiceOrderPhotoHolder>()

    private var _onClickListener: (ServiceOrderPhotoWaitAdapter.ViewHolder.() -> Unit)? = null

    inner class ViewHolder(
        itemView: View,
        private val _onClickListener: (ServiceOrderPhotoWaitAdapter.ViewHolder.() -> Unit)? = null,
    ) : RecyclerView.ViewHolder(itemView) {

        private lateinit var _data: ServiceOrderPhotoHolder
        val data: ServiceOrderPhotoHolder get() = _data

        fun bind(item: ServiceOrderPhotoHolder) {
            _data = item;

            val v = this.itemView

            val data = this.data

            if (data.bitmap != null) {
                if (BitmapUtils.isTooBigToDraw(data.bitmap!!))
                    v.findViewById<ImageView>(R.id.ivPhoto).setImageBitmap(
                        BitmapUtils.resizeBitmap(data.bitmap!!)
                    )
                else
                    v.findViewById<ImageView>(R.id.ivPhoto).setImageBitmap(data.bitmap)
            } else {
                v.findViewById<ImageView>(R.id.ivPhoto).setImageDrawable(null)
            }

            // A null description is shown as an empty string, so the title view stays visible
            // rather than being hidden.
            v.findViewById<TextView>(R.id.tvTitle).text = data.serviceOrderPhoto.description ?: ""
            v.findViewById<TextView>(R.id.tvDate).text =
                DateTimeUtils.fromDeviceDateTime(data.serviceOrderPhoto.date)

            // While sending, the spinner shows and the photo is drawn at 60% opacity. Otherwise
            // the spinner becomes INVISIBLE, keeping its layout space, and the photo returns to
            // full opacity. Both branches set both values, so a recycled row never keeps the other
            // state.
            if (data.sending) {
                v.findViewById<ProgressBar>(R.id.pbSending).visibility = View.VISIBLE

                v.findViewById<ImageView>(R.id.ivPhoto).alpha = 0.6f
            } else {
                v.findViewById<ProgressBar>(R.id.pbSending).visibility = View.INVISIBLE

                v.findViewById<ImageView>(R.id.ivPhoto).alpha = 1.0f
            }

            v.findViewById<CardView>(R.id.cvContent).setOnClickListener {
                if (_onClickListener != null)
                    this.run(_onClickListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.service_order_photo_wait_item,
                    parent, false
                ),
            _onClickListener
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An empty list, or a position past its end, leaves the holder as it was.
        if (_list.isEmpty()) return

        if (position <= _list.lastIndex) {
            holder.bind(item = _list[position])
        }
    }

    override fun getItemCount(): Int = _list.size

    /**
     * The loop does not stop at the first match, so when several entries share the bitmap, the
     * last one is replaced. For example, with entries holding bitmaps A, B, A, an item with bitmap
     * A replaces index 2 and only row 2 is notified. Matching uses ==, so an item with a null
     * bitmap matches the last entry whose bitmap is also null.
     */
    fun updateStatus(item: ServiceOrderPhotoHolder) {
        // The entry to replace is the one holding the same bitmap
        var index = -1
        _list.forEachIndexed { i, it ->
            run {
                if (item.bitmap == it.bitmap)
                    index = i
            }
        }

        // When nothing matches, the list is left untouched and no notification is sent.
        if (index == -1) return

        _list[index] = item
        notifyItemChanged(index)
    }

    fun submitList(list: List<ServiceOrderPhotoHolder>) {
        _list.clear()
        _list.addAll(list)

        notifyDataSetChanged()
    }

    fun defineOnClickListener(listener: ServiceOrderPhotoWaitAdapter.ViewHolder.() -> Unit) {
        _onClickListener = listener
    }
}
