/*
 * Shows survey photos in a RecyclerView, one image per row. submitList replaces the backing list
 * and redraws every row, and bind puts each photo in the row's image view. defineOnClickListener
 * only stores the callback, which onCreateViewHolder copies into each new holder. Holders created
 * before it is called keep the earlier, possibly null, listener, so it should be set before the
 * list is first shown.
 */
package com.dorreto.monimobile.adapter.survey

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.holder.SurveyPhotoHolder
import com.dorreto.monimobile.utils.BitmapUtils

class SurveyPhotosViewerAdapter() : RecyclerView.Adapter<SurveyPhotosViewerAdapter.ViewHolder>() {
    private val _list: MutableList<SurveyPhotoHolder> = mutableListOf()
    /**
     * Read only in onCreateViewHolder, so a later change reaches new holders only.
     */
    private var _onClickListener: ((ViewHolder) -> Unit)? = null

    inner class ViewHolder(val view: View, private val _onClickListener: ((ViewHolder) -> Unit)? = null) : RecyclerView.ViewHolder(view) {
        private lateinit var _data: SurveyPhotoHolder
        /**
         * Returns the item from the last bind; reading it before any bind throws, because the
         * backing field is lateinit.
         */
        val data get() = _data
        fun bind(item: SurveyPhotoHolder) {
            _data = item
            view.apply {
                item.bitmap?.let {
                    // Oversized bitmaps are resized before display; when bitmap is null the image
                    // view is cleared.
                    if (BitmapUtils.isTooBigToDraw(it))
                        findViewById<AppCompatImageView>(R.id.ivGalleryImage).setImageBitmap(BitmapUtils.resizeBitmap(it))
                    else findViewById<AppCompatImageView>(R.id.ivGalleryImage).setImageBitmap(item.bitmap)
                } ?: findViewById<AppCompatImageView>(R.id.ivGalleryImage).setImageBitmap(null)
                // The callback gets the holder, not the photo, so the listener reads the photo
                // through data.
                findViewById<AppCompatImageView>(R.id.ivGalleryImage).setOnClickListener { v -> if (v != null) { _onClickListener?.invoke(this@ViewHolder) } }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.survey_photo_viewer_item, parent, false), _onClickListener)
    }

    /**
     * Positions past the last index are skipped, so the holder keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) { if (_list.isNotEmpty() && position <= _list.lastIndex) holder.bind(_list[position]) }
    override fun getItemCount() = _list.size

    /**
     * Copies the elements, so later changes to the caller's list do not show until it is submitted
     * again.
     */
    fun submitList(list: MutableList<SurveyPhotoHolder>) { _list.clear(); _list.addAll(list); notifyDataSetChanged() }
    fun defineOnClickListener(listener: (ViewHolder) -> Unit) { this._onClickListener = listener }
}
