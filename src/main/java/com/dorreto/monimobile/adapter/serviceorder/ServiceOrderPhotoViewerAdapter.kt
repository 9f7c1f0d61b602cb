/*
 * Binds service order photos into viewer items that show the image with an optional description
 * and date. submitList swaps in a whole new list and redraws every row. defineOnClickListener
 * stores the tap action that onCreateViewHolder passes to each new ViewHolder, so the action has
 * to be set before rows are created. A tap on the image runs that action with the ViewHolder as
 * receiver, giving it access to the bound photo's data.
 */
package com.dorreto.monimobile.adapter.serviceorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.dorreto.monimobile.R
import com.dorreto.monimobile.holder.ServiceOrderPhotoHolder
import com.dorreto.monimobile.utils.BitmapUtils
import com.dorreto.monimobile.utils.DateTimeUtils

class ServiceOrderPhotoViewerAdapter() :
    RecyclerView.Adapter<ServiceOrderPhotoViewerAdapter.ViewHolder>() {

    /**
     * This is the adapter's own copy of the last submitted list; getItemCount and onBindViewHolder
     * both read it.
     */
    private val _list = mutableListOf<ServiceOrderPhotoHolder>()

    private var _onClickListener: (ServiceOrderPhotoViewerAdapter.ViewHolder.() -> Unit)? = null

    inner class ViewHolder(
        val view: View,
        private val _onClickListener: (ServiceOrderPhotoViewerAdapter.ViewHolder.() -> Unit)? = null
    ) : RecyclerView.ViewHolder(view) {

        /**
         * bind sets this field. Reading data before the first bind throws, because the lateinit
         * field has no value yet.
         */
        private lateinit var _data: ServiceOrderPhotoHolder
        val data: ServiceOrderPhotoHolder get() = _data

        fun bind(item: ServiceOrderPhotoHolder) {
            _data = item

            itemView.apply {


                // Oversized bitmaps are scaled by BitmapUtils before display. A null bitmap clears
                // the view so that a recycled row does not keep the previous photo.
                if (item.bitmap != null) {
                    if (BitmapUtils.isTooBigToDraw(item.bitmap!!))
                        findViewById<AppCompatImageView>(R.id.ivGalleryImage).setImageBitmap(
                            BitmapUtils.resizeBitmap(item.bitmap!!)
                        )
                    else
                        findViewById<AppCompatImageView>(R.id.ivGalleryImage).setImageBitmap(item.bitmap)
                } else {
                    findViewById<AppCompatImageView>(R.id.ivGalleryImage).setImageDrawable(null)
                }

                // Only a null description hides the text view. An empty string still leaves it
                // visible, just with no text.
                findViewById<AppCompatTextView>(R.id.tvDescription).visibility =
                    if (item.serviceOrderPhoto.description == null) View.GONE else View.VISIBLE

                findViewById<AppCompatTextView>(R.id.tvDescription).text =
                    item.serviceOrderPhoto.description


                // Visibility depends only on whether date is null. The text is still set from
                // DateTimeUtils in both cases.
                findViewById<AppCompatTextView>(R.id.tvDateTime).visibility =
                    if (item.serviceOrderPhoto.date == null) View.GONE else View.VISIBLE

                findViewById<AppCompatTextView>(R.id.tvDateTime).text =
                    DateTimeUtils.fromDeviceDateTime(item.serviceOrderPhoto.date)

                // Only the image reacts to taps. The handler is replaced on each bind so that it
                // acts on the current item.
                findViewById<AppCompatImageView>(R.id.ivGalleryImage).setOnClickListener {
                    if (it != null) {
                        if (_onClickListener != null) this@ViewHolder.run(_onClickListener)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.service_order_photo_viewer_item,
                parent,
                false
            ),
            _onClickListener
        )
    }

    /**
     * An index beyond the list leaves the holder unbound instead of throwing.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (_list.isNotEmpty()) {
            if (position <= _list.lastIndex)
                holder.bind(_list[position])
        }
    }

    override fun getItemCount(): Int = _list.size

    fun submitList(list: List<ServiceOrderPhotoHolder>) {
        _list.clear()
        _list.addAll(list)

        notifyDataSetChanged()
    }

    fun defineOnClickListener(listener: ServiceOrderPhotoViewerAdapter.ViewHolder.() -> Unit) {
        _onClickListener = listener
    }
}
