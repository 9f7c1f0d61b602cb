/*
 * Shows survey photos as square cards with a selection overlay and reports taps and long presses
 * on a card to the caller. submitList replaces the whole list. defineOnClickListener and
 * defineOnLongClickListener store callbacks that are handed to each ViewHolder when it is created,
 * so they need to be registered before the RecyclerView builds its cards. Callbacks receive the
 * ViewHolder, and its data gives the SurveyPhotoHolder last bound to it.
 */
package com.dorreto.monimobile.adapter.survey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.holder.SurveyPhotoHolder
import com.dorreto.monimobile.utils.BitmapUtils

class SurveyPhotoAdapter : RecyclerView.Adapter<SurveyPhotoAdapter.ViewHolder>() {
    inner class ViewHolder(view: View, private val _onClickListener: ((ViewHolder) -> Unit)? = null,
        private val _onLongClickListener: ((ViewHolder) -> Unit)? = null) : RecyclerView.ViewHolder(view) {
        /**
         * Only bind sets this, so reading data before the first bind throws because the lateinit
         * property is still unset.
         */
        private lateinit var _data: SurveyPhotoHolder

        val data: SurveyPhotoHolder
            get() = _data

        fun bind(item: SurveyPhotoHolder) {
            _data = item

            // With no bitmap the ImageView is cleared, so a recycled holder does not show the
            // previous item's photo.
            item.bitmap?.let {
                // Bitmaps that BitmapUtils judges too big to draw are shown through the copy
                // returned by resizeBitmap. Smaller bitmaps are set as they are.
                if (BitmapUtils.isTooBigToDraw(it)) {
                    itemView.findViewById<ImageView>(R.id.ivPhoto).setImageBitmap(BitmapUtils.resizeBitmap(it))
                }
                else {
                    itemView.findViewById<ImageView>(R.id.ivPhoto).setImageBitmap(it)
                }
            } ?: itemView.findViewById<ImageView>(R.id.ivPhoto).setImageDrawable(null)

            // The overlay follows item.selected on every bind, so a recycled card never keeps the
            // previous item's selection.
            itemView.findViewById<RelativeLayout>(R.id.rlSelection).visibility = if (item.selected) View.VISIBLE else View.GONE

            // Listeners are attached again on each bind. They invoke the callback captured in the
            // holder's constructor, not the adapter's current field.
            itemView.findViewById<MaterialCardView>(R.id.cvContent).setOnClickListener {
                it?.let {
                    _onClickListener?.invoke(this)
                }
            }

            itemView.findViewById<MaterialCardView>(R.id.cvContent).setOnLongClickListener {
                it?.let {
                    _onLongClickListener?.invoke(this)
                }

                // Returning true consumes the long press, so the card's click listener does not
                // also fire.
                return@setOnLongClickListener true
            }
        }
    }

    private val _list: MutableList<SurveyPhotoHolder> = mutableListOf()
    private var _onClickListener: ((ViewHolder) -> Unit)? = null
    private var _onLongClickListener: ((ViewHolder) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(
            R.layout.fragment_uisurvey_photo_square,
            parent,
            false
        ), _onClickListener, _onLongClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position past lastIndex leaves the card showing whatever it was last bound to.
        if (_list.isNotEmpty() && position <= _list.lastIndex) {
            holder.bind(_list[position])
        }
    }

    override fun getItemCount(): Int {
        return _list.size
    }

    fun submitList(list: List<SurveyPhotoHolder>) {
        _list.clear()
        _list.addAll(list)

        // Every card is rebound after a replacement, which also refreshes selection overlays after
        // selection flags change.
        notifyDataSetChanged()
    }

    fun defineOnClickListener(listener: (ViewHolder) -> Unit) {
        _onClickListener = listener
    }

    fun defineOnLongClickListener(listener: (ViewHolder) -> Unit) {
        _onLongClickListener = listener
    }
}
