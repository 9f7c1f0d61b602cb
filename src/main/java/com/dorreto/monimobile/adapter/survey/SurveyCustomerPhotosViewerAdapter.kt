/*
 * Shows customer photos in a viewer list, each item with its title and the photo loaded by Glide
 * from photoData. submitList replaces the list and redraws every item. The click callback set by
 * defineOnClickListener is copied into each ViewHolder at creation, and tapping the image returns
 * that holder so the caller can read its data. A failed load shows a broken-image icon tinted with
 * a fixed light colour.
 */
package com.dorreto.monimobile.adapter.survey

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.SurveyCustomerPhotoViewerItemBinding
import com.dorreto.monimobile.holder.SurveyCustomerPhotoHolder

class SurveyCustomerPhotosViewerAdapter :
    RecyclerView.Adapter<SurveyCustomerPhotosViewerAdapter.ViewHolder>() {

    /**
     * Read only in onCreateViewHolder, so defineOnClickListener must be called before holders are
     * created; earlier holders keep a null callback.
     */
    private var _onClickListener: ((ViewHolder) -> Unit)? = null

    private val _list = arrayListOf<SurveyCustomerPhotoHolder>()

    inner class ViewHolder(
        private val binding: SurveyCustomerPhotoViewerItemBinding,
        private val _onClickListener: ((ViewHolder) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root) {

        private lateinit var _data: SurveyCustomerPhotoHolder
        val data: SurveyCustomerPhotoHolder get() = _data

        fun bind(
            item: SurveyCustomerPhotoHolder
        ) {
            this._data = item
            binding.apply {
                // data reads back the _data just assigned, so the title always belongs to item.
                tvTitle.text = data.customerPhoto.title
                // With no photoData nothing is loaded and no click is attached on this bind.
                if (item.photoData != null) {
                    Glide.with(binding.root.context).load(item.photoData)
                        .error(errorImage()).into(binding.ivGalleryImage)
                    ivGalleryImage.setOnClickListener {
                        it?.let {
                            _onClickListener?.invoke(this@ViewHolder)
                        }
                    }
                } else {
                    Glide.with(binding.root.context).clear(binding.ivGalleryImage)
                }
            }
        }

        // Builds the Glide error drawable: ic_broken_image tinted with fixedLightColor. If the
        // drawable cannot be found, the ?. skips the tint and null is returned.
        private fun errorImage(): Drawable? {
            return ContextCompat.getDrawable(
                binding.root.context, R.drawable.ic_broken_image
            )?.also { image ->
                DrawableCompat.setTint(
                    image,
                    ResourcesCompat.getColor(
                        binding.root.resources,
                        R.color.fixedLightColor,
                        null
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: SurveyCustomerPhotoViewerItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.survey_customer_photo_viewer_item,
                parent,
                false
            )
        return ViewHolder(binding, _onClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions past lastIndex, or any position on an empty list, leave the holder unbound.
        if (_list.isNotEmpty() && position <= _list.lastIndex) {
            holder.bind(_list[position])
        }
    }

    override fun getItemCount(): Int = _list.count()

    fun submitList(list: List<SurveyCustomerPhotoHolder>) {
        _list.clear()
        _list.addAll(list)
        notifyDataSetChanged()
    }

    fun defineOnClickListener(
        listener: ((ViewHolder) -> Unit)
    ) {
        _onClickListener = listener
    }
}
