/*
 * Shows customer photos as square tiles, each in one of three states taken from a
 * SurveyCustomerPhotoHolder: an error icon, a shimmer placeholder while photoData is null, or the
 * photo loaded by Glide. submitList replaces the list and redraws all tiles. The click callback is
 * stored by defineOnClickListener and given to each ViewHolder when it is created. A tapped tile
 * passes its own holder back, so the caller can read its data.
 */
package com.dorreto.monimobile.adapter.survey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentUisurveyCustomerPhotoSquareBinding
import com.dorreto.monimobile.holder.SurveyCustomerPhotoHolder

class SurveyCustomerPhotoAdapter :
    RecyclerView.Adapter<SurveyCustomerPhotoAdapter.ViewHolder>() {

    /**
     * Read only in onCreateViewHolder, so defineOnClickListener must run before the RecyclerView
     * creates holders; holders made earlier keep a null callback.
     */
    private var _onClickListener: ((ViewHolder) -> Unit)? = null

    private val _list = arrayListOf<SurveyCustomerPhotoHolder>()

    inner class ViewHolder(
        private val binding: FragmentUisurveyCustomerPhotoSquareBinding,
        private val onClickListener: ((ViewHolder) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root) {

        private lateinit var _data: SurveyCustomerPhotoHolder
        val data: SurveyCustomerPhotoHolder get() = _data

        fun bind(
            item: SurveyCustomerPhotoHolder
        ) {
            this._data = item
            binding.apply {
                // Error takes priority over photoData: the content card is hidden entirely and
                // nothing is loaded.
                if (item.withError) {
                    ivError.visibility = View.VISIBLE
                    cvContent.visibility = View.GONE
                } else {
                    ivError.visibility = View.GONE
                    cvContent.visibility = View.VISIBLE
                    if (item.photoData != null) {
                        shimmerViewContainer.visibility = View.GONE
                        // The shimmer is stopped as well as hidden because a recycled tile may
                        // have started it in the placeholder branch below.
                        shimmerViewContainer.stopShimmer()
                        Glide.with(binding.root.context).load(item.photoData)
                            .error(
                                ContextCompat.getDrawable(
                                    this@ViewHolder.binding.root.context,
                                    R.drawable.ic_broken_image_on_surface
                                )
                            ).into(binding.ivPhoto)
                        // The click is attached only once a photo is present, so a placeholder
                        // tile on a fresh holder does not react to taps.
                        cvContent.setOnClickListener {
                            it?.let {
                                onClickListener?.invoke(this@ViewHolder)
                            }
                        }
                    } else {
                        // Cancels any Glide load still aimed at ivPhoto, so a recycled tile cannot
                        // later show the previous item's photo over the shimmer.
                        Glide.with(binding.root.context).clear(binding.ivPhoto)
                        shimmerViewContainer.visibility = View.VISIBLE
                        shimmerViewContainer.startShimmer()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: FragmentUisurveyCustomerPhotoSquareBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.fragment_uisurvey_customer_photo_square,
                parent,
                false
            )
        return ViewHolder(binding, _onClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Works as a bounds check: positions past lastIndex leave the holder unbound.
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
