package com.dorreto.monimobile.adapter

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.utils.BitmapUtils
import com.dorreto.monimobile.viewholder.GalleryImageHolder

/**
 * The photo grid of a message: each square shows the holder's bitmap, or the image read from its
 * file, and a tap hands the row to onClickListener. The list is the caller's own, changed in place
 * and then notified.
 */
class GalleryImageAdapter(
    private val list: List<GalleryImageHolder>,
    private val onClickListener: ((ViewHolder) -> Unit)? = null
) : RecyclerView.Adapter<GalleryImageAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private lateinit var _data: GalleryImageHolder

        val data: GalleryImageHolder
            get() = _data

        fun bind(item: GalleryImageHolder) {
            _data = item
            val bitmap = item.bitmap ?: item.src.takeIf { it.isNotEmpty() }?.let { BitmapFactory.decodeFile(it) }
            if (bitmap == null) itemView.findViewById<ImageView>(R.id.ivPhoto)?.setImageDrawable(null)
            bitmap?.let {
                // Bitmaps too big to draw are downscaled first.
                itemView.findViewById<ImageView>(R.id.ivPhoto)?.setImageBitmap(
                    if (BitmapUtils.isTooBigToDraw(it)) BitmapUtils.resizeBitmap(it) else it
                )
            }
            itemView.setOnClickListener { onClickListener?.invoke(this) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.fragment_photo_square, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position <= list.lastIndex) {
            holder.bind(list[position])
        }
    }

    override fun getItemCount() = list.size
}
