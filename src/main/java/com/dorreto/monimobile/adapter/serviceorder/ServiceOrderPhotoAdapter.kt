/*
 * Shows service order photos as square cards in a RecyclerView, with a shimmer placeholder for any
 * entry whose bitmap is null. Callers replace the whole list through submitList and register a
 * single click action through defineOnClickListener. onCreateViewHolder hands that action to each
 * new ViewHolder, so the action must be set before rows are created if every row is to receive it.
 * The action runs with the tapped ViewHolder as receiver, so it can read that row's data.
 */
package com.dorreto.monimobile.adapter.serviceorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.holder.ServiceOrderPhotoHolder
import com.dorreto.monimobile.utils.BitmapUtils

class ServiceOrderPhotoAdapter :
    RecyclerView.Adapter<ServiceOrderPhotoAdapter.ViewHolder>() {

    /**
     * The adapter owns this list. submitList copies entries into it, so later changes to the
     * caller's list do not show until the next submit.
     */
    private val _list = mutableListOf<ServiceOrderPhotoHolder>()

    /**
     * This is read only when a ViewHolder is created. Changing it later leaves existing holders
     * with the value they got at creation.
     */
    private var _onClickListener: (ServiceOrderPhotoAdapter.ViewHolder.() -> Unit)? = null

    inner class ViewHolder(
        view: View,
        private val _onClickListener: (ServiceOrderPhotoAdapter.ViewHolder.() -> Unit)? = null
    ) : RecyclerView.ViewHolder(view) {

        private lateinit var _data: ServiceOrderPhotoHolder
        val data: ServiceOrderPhotoHolder get() = _data

        /**
         * A recycled holder may have shown a photo before. The null branch therefore clears the
         * image and restarts the shimmer rather than leaving the old picture in place.
         */
        fun bind(item: ServiceOrderPhotoHolder) {
            _data = item
            itemView.apply {
                if (item.bitmap != null) {
                    findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer).visibility = View.GONE
                    findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer).stopShimmer()

                    // Bitmaps that BitmapUtils reports as too big to draw go through resizeBitmap
                    // first. The item's bitmap field itself is not reassigned here.
                    if (BitmapUtils.isTooBigToDraw(item.bitmap!!))
                        findViewById<ImageView>(R.id.ivPhoto).setImageBitmap(
                            BitmapUtils.resizeBitmap(item.bitmap!!)
                        )
                    else
                        findViewById<ImageView>(R.id.ivPhoto).setImageBitmap(item.bitmap)
                } else {
                    findViewById<ImageView>(R.id.ivPhoto).setImageDrawable(null)
                    findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer).visibility = View.VISIBLE
                    findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer).startShimmer()
                }

                // The handler is set again on every bind, so a tap always runs against the
                // holder's current data.
                findViewById<MaterialCardView>(R.id.cvContent).setOnClickListener {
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
                R.layout.fragment_uiservice_order_photo_square,
                parent,
                false
            ),
            _onClickListener
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions past the end of the list are skipped, and the holder keeps whatever it showed
        // before.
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

    fun defineOnClickListener(listener: ServiceOrderPhotoAdapter.ViewHolder.() -> Unit) {
        _onClickListener = listener
    }
}
