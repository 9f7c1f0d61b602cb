/*
 * Shows bank slips in a RecyclerView, using data-bound rows that receive the item and the
 * lifecycle owner, and forwards each row's download and copy taps to listeners set by the host.
 * Each bind marks the slip as expired when its date is before today, and formats its date and
 * amount. defineLifecycleOwner must be called before any row binds, because bind reads the
 * lateinit owner and reading it unset throws. The listeners are read at tap time, so they may be
 * set after rows are bound.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.BankslipsItemBinding
import com.dorreto.monimobile.holder.BankSlipDataHolder
import com.dorreto.monimobile.utils.DateTimeUtils
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class BankSlipAdapter: RecyclerView.Adapter<BankSlipAdapter.ViewHolder>() {
  private val _list = mutableListOf<BankSlipDataHolder>()
  private lateinit var _lifecycleOwner: LifecycleOwner

  private var _onClickDownloadListener: ((dataHolder: BankSlipDataHolder) -> Unit)? = null
  private var _onClickCopyListener: ((copiedContent: String)->Unit)? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding = DataBindingUtil.inflate<BankslipsItemBinding>(LayoutInflater.from(parent.context), R.layout.bankslips_item, parent, false)
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // Only positions inside the list are bound; with an empty list the holder is left as it is.
    if (_list.any() && position <= _list.lastIndex) {
      holder.bind(_list[position])
    }
  }

  override fun getItemCount(): Int  = _list.size

  /**
   * The elements are copied into the adapter's own list, so later changes to the caller's list
   * show only after a new submit, and every row is redrawn.
   */
  fun submitList(list: List<BankSlipDataHolder>) {
    _list.clear()
    _list.addAll(list)
    notifyDataSetChanged()
  }

  fun defineOnClickListener(listener: (dataHolder: BankSlipDataHolder) -> Unit) {
    _onClickDownloadListener = listener
  }

  fun defineOnClickCopyListener(listener: (copiedContent: String) -> Unit) {
    _onClickCopyListener = listener
  }

  fun defineLifecycleOwner(lifecycleOwner: LifecycleOwner) {
    _lifecycleOwner = lifecycleOwner
  }

  inner class ViewHolder(val binding: BankslipsItemBinding): RecyclerView.ViewHolder(binding.root) {
    private lateinit var _data: BankSlipDataHolder
    val data
    get() = _data

    fun bind(item: BankSlipDataHolder) {
      _data = item
      binding.bankSlip = _data
      binding.lifecycleOwner = _lifecycleOwner

      itemView.apply {

        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // A null expiration parses the empty string, which makes SimpleDateFormat.parse throw a
        // ParseException; an unparseable expiration leaves the date null.
        val parsedExpirationDate = try { sdf.parse(item.expiration ?: "") } catch (e: ParseException) { null }
        // Today is formatted with the same day-only pattern and parsed back, so an expiration of
        // today is not before it and only earlier dates show the expired icon.
        val currentDate = DateTimeUtils.fromDate(DateTimeUtils.date(), "yyyy-MM-dd")
        findViewById<ImageView>(R.id.ivExpired).visibility = if (parsedExpirationDate != null && parsedExpirationDate < DateTimeUtils.toDate(currentDate, "yyyy-MM-dd")) View.VISIBLE else View.INVISIBLE
        findViewById<TextView>(R.id.tvDate).text = DateTimeUtils.fromDeviceDate(parsedExpirationDate)
        // A null value shows as 0.00, and 1234.5 becomes 1,234.50 under an English default locale.
        findViewById<TextView>(R.id.tvMoney).text = DecimalFormat("#,##0.00").format((item.value ?: 0f).toDouble())

        // The tap passes _data, the item most recently bound to this holder, not the item present
        // when the listener was attached.
        findViewById<ImageView>(R.id.ivDownload).setOnClickListener {
          _onClickDownloadListener?.invoke(_data)
        }

        findViewById<ImageView>(R.id.ivCopyBarCode).setOnClickListener {
          // A null typed line is passed on as an empty string.
          _onClickCopyListener?.invoke(_data.typedLine ?: "")
        }
      }
    }
  }
}
