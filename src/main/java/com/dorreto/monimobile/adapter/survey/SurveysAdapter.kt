/*
 * Lists surveys with the first one marked as current and the second heading the ones that come
 * next. A row's place is found by comparing its survey with the stored list, using first() and
 * indexOf, so Survey's equality decides which header a row gets. A survey equal to the first item
 * also gets the current header, and indexOf returns the first match. A tap on any row passes its
 * survey to the constructor callback.
 */
package com.dorreto.monimobile.adapter.survey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.survey.Survey
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.StringUtils

class SurveysAdapter(private val onItemClickListener: (Survey) -> Unit) : RecyclerView.Adapter<SurveysAdapter.ViewHolder>() {
    private val _surveys: MutableList<Survey> = mutableListOf()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(survey: Survey) {
            itemView.apply {
                // Missing customer fields become empty strings before formatting.
                findViewById<TextView>(R.id.tvCustomerName).text = StringUtils.formatCustomer(survey.customerCode ?: "", survey.customerPartition ?: "", survey.customerName ?: "")
                findViewById<TextView>(R.id.tvCompanyName).text = survey.customerCompany?.description ?: ""
                findViewById<TextView>(R.id.tvEventDateTime).text =  DateTimeUtils.fromDeviceDateTime(survey.eventDateTime)
                // first() cannot throw here, because bind runs only for an in-range position, so
                // the list is not empty.
                if (_surveys.first() == survey) {
                    findViewById<ImageView>(R.id.ivSurveyIcon).setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_play_arrow_white, null))
                    findViewById<TextView>(R.id.tvSurveyItemTitle).text = resources.getString(R.string.ph_survey_current)
                    findViewById<TextView>(R.id.tvSurveyItemTitle).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.ivSurveyIcon).setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_clock_white, null))
                    // Visibility is set on every bind because rows are recycled. For the list [A,
                    // B, C], B is at index 1 and shows the next header, while C is at index 2 and
                    // its title is hidden.
                    findViewById<TextView>(R.id.tvSurveyItemTitle).visibility = if (_surveys.indexOf(survey) == 1) {
                        findViewById<TextView>(R.id.tvSurveyItemTitle).text = resources.getString(R.string.ph_survey_nexts)
                        View.VISIBLE
                    } else View.GONE
                }
                setOnClickListener { onItemClickListener(survey) }
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.survey_item, parent, false))
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binds only when 0 <= position < size; other positions leave the row unchanged.
        if(!(position < 0 || position >= _surveys.size)) holder.bind(_surveys[position])
    }
    override fun getItemCount() = _surveys.size
    /**
     * The whole list is rebound, which keeps the position-based headers correct after any reorder.
     */
    fun submitList(surveys: List<Survey>) {
        _surveys.clear()
        _surveys.addAll(surveys)
        notifyDataSetChanged()
    }
}
