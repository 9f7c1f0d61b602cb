/*
 * Shows access rules in a RecyclerView, one row per rule, and reports a tapped rule through
 * onItemSelected. Callers replace the whole list with submitList, which copies the items into the
 * adapter's own list and redraws every row. Each ViewHolder's bind stores the rule and fills, in
 * turn, the date text, the time text, the weekday tints and the holiday and blocked/released
 * indicators. It then attaches a click listener for that rule. All colors and strings are resolved
 * from the row view's context at bind time.
 */
package com.dorreto.monimobile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Rules
import com.dorreto.monimobile.utils.DateTimeUtils

/**
 * T can be any Rules subtype, so the callback gets the caller's own type without a cast.
 */
class AccessRulesAdapter<T: Rules>(private val onItemSelected: (T) -> Unit): RecyclerView.Adapter<AccessRulesAdapter<T>.ViewHolder>() {

    /**
     * Backing list owned by the adapter and changed only through submitList, so getItemCount and
     * onBindViewHolder read the same contents.
     */
    private val _accessRules = mutableListOf<T>()

    /**
     * These are color resource ids, not color ints; toColor resolves them for each row. Enabled
     * days use grayedTextColor and disabled days the lighter gray.
     */
    private val colorEnabled = R.color.grayedTextColor
    private val colorDisabled = R.color.lighterGrayColor

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.access_rules_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Guards against indexing an empty list; because getItemCount reads the same list,
        // positions otherwise stay within 0 until size.
        if (_accessRules.isNotEmpty()) {
            holder.bind(_accessRules[position])
        }
    }

    override fun getItemCount() = _accessRules.size

    /**
     * Clears and then calls addAll, so later changes to the caller's list do not reach the
     * adapter. notifyDataSetChanged then rebinds every visible row instead of animating individual
     * changes.
     */
    fun submitList(list: List<T>) {
        _accessRules.clear()
        _accessRules.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * Set by bind; reading accessRule before the first bind throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var _accessRule: T

        val accessRule: T
            get() = _accessRule

        /**
         * Maps a day flag to a color int through the item view's context; for example, true gives
         * grayedTextColor and false gives lighterGrayColor.
         */
        private fun toColor(enabled: Boolean) = ContextCompat.getColor(itemView.context, if(enabled) colorEnabled else colorDisabled)

        /**
         * anyDate wins over any stored dates. A start with an end shows a range, and a single date
         * shows an open-ended bound. If anyDate is false and both dates are null, tvDate is
         * cleared.
         */
        private fun configureDate(accessRule: T) {
            // Both dates are formatted up front, even when the chosen branch uses neither. The
            // null checks that pick the text test the raw dates, not these strings.
            val startDate = DateTimeUtils.fromDate(accessRule.startDate, "dd/MM/yyyy")
            val endDate = DateTimeUtils.fromDate(accessRule.endDate, "dd/MM/yyyy")
            with(itemView) {
                if (accessRule.anyDate) {
                    findViewById<TextView>(R.id.tvDate).text = context.getString(R.string.wd_access_rules_any_date)
                }
                else if (accessRule.startDate != null && accessRule.endDate != null) {
                    findViewById<TextView>(R.id.tvDate).text = context.getString(R.string.wd_access_rules_from, startDate, endDate)
                }
                else if (accessRule.startDate != null) {
                    findViewById<TextView>(R.id.tvDate).text = context.getString(R.string.wd_access_rules_starting, startDate)
                }
                else if (accessRule.endDate != null) {
                    findViewById<TextView>(R.id.tvDate).text = context.getString(R.string.wd_access_rules_to, endDate)
                }
                else {
                    findViewById<TextView>(R.id.tvDate).text = ""
                }
            }
        }

        /**
         * anyHour wins. Otherwise a missing start shows only the end bound, a missing end shows
         * only the start bound, and with both present the text shows a range; for example,
         * 08:00:00 and 18:00:00 fill the from_time string.
         */
        private fun configureTime(accessRule: T) {
            val startHour = DateTimeUtils.fromDate(accessRule.startHour, "HH:mm:ss")
            val endHour = DateTimeUtils.fromDate(accessRule.endHour, "HH:mm:ss")
            with(itemView) {
                findViewById<TextView>(R.id.tvTime).text = if (accessRule.anyHour)
                    context.getString(R.string.wd_access_rules_any_hour)
                else if (accessRule.startHour == null)
                    context.getString(R.string.wd_access_rules_to_time, endHour)
                else if (accessRule.endHour == null)
                    context.getString(R.string.wd_access_rules_starting_time, startHour)
                else
                    context.getString(R.string.wd_access_rules_from_time, startHour, endHour)
            }
        }

        /**
         * Each weekday's icon tint and label color follow that day's flag. A rule with only monday
         * and friday set shows those two days in the enabled color and the other five in the
         * lighter gray. All seven days are set on each bind, so a recycled row never keeps the
         * previous rule's colors.
         */
        private fun configureDaysOfWeek(accessRule: T) {
            with(itemView) {
                findViewById<ImageView>(R.id.ivMonday).setColorFilter(toColor(accessRule.monday))
                findViewById<TextView>(R.id.tvMonday).setTextColor(toColor(accessRule.monday))

                findViewById<ImageView>(R.id.ivTuesday).setColorFilter(toColor(accessRule.tuesday))
                findViewById<TextView>(R.id.tvTuesday).setTextColor(toColor(accessRule.tuesday))

                findViewById<ImageView>(R.id.ivWednesday).setColorFilter(toColor(accessRule.wednesday))
                findViewById<TextView>(R.id.tvWednesday).setTextColor(toColor(accessRule.wednesday))

                findViewById<ImageView>(R.id.ivThursday).setColorFilter(toColor(accessRule.thursday))
                findViewById<TextView>(R.id.tvThursday).setTextColor(toColor(accessRule.thursday))

                findViewById<ImageView>(R.id.ivFriday).setColorFilter(toColor(accessRule.friday))
                findViewById<TextView>(R.id.tvFriday).setTextColor(toColor(accessRule.friday))

                findViewById<ImageView>(R.id.ivSaturday).setColorFilter(toColor(accessRule.saturday))
                findViewById<TextView>(R.id.tvSaturday).setTextColor(toColor(accessRule.saturday))

                findViewById<ImageView>(R.id.ivSunday).setColorFilter(toColor(accessRule.sunday))
                findViewById<TextView>(R.id.tvSunday).setTextColor(toColor(accessRule.sunday))
            }
        }

        private fun configureHolidaysAndBlock(accessRule: T) {
            with(itemView) {
                // GONE rather than INVISIBLE, so rows for non-holiday rules leave no space for the
                // holiday icon and label.
                findViewById<ImageView>(R.id.ivHoliday).visibility = if (accessRule.holiday) View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.tvHoliday).visibility = if (accessRule.holiday) View.VISIBLE else View.GONE

                // Both branches set the divider color, icon tint, icon drawable, text color and
                // text. A recycled row that showed a blocked rule is therefore fully reset when it
                // shows a released one.
                if (accessRule.block) {
                    findViewById<View>(R.id.divider).setBackgroundColor(ContextCompat.getColor(context, R.color.red))
                    findViewById<ImageView>(R.id.ivReleased).setColorFilter(ContextCompat.getColor(context, R.color.red))
                    findViewById<TextView>(R.id.tvReleased).setTextColor(ContextCompat.getColor(context, R.color.red))
                    findViewById<ImageView>(R.id.ivReleased).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_lock_outline_white))
                    findViewById<TextView>(R.id.tvReleased).text = context.getString(R.string.wd_access_rules_blocked)
                }
                else {
                    findViewById<View>(R.id.divider).setBackgroundColor(ContextCompat.getColor(context, R.color.primaryColor))
                    findViewById<ImageView>(R.id.ivReleased).setColorFilter(ContextCompat.getColor(context, R.color.primaryColor))
                    findViewById<TextView>(R.id.tvReleased).setTextColor(ContextCompat.getColor(context, R.color.primaryColor))
                    findViewById<ImageView>(R.id.ivReleased).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_lock_open_white))
                    findViewById<TextView>(R.id.tvReleased).text = context.getString(R.string.wd_access_rules_released)
                }
            }
        }

        fun bind(accessRule: T) {
            // Stored before the views are configured, so accessRule matches the rule this row now
            // shows.
            _accessRule = accessRule

            configureDate(accessRule)
            configureTime(accessRule)
            configureDaysOfWeek(accessRule)
            configureHolidaysAndBlock(accessRule)

            // Replaced on every bind, so a recycled row reports the rule it now displays and not
            // the one it showed before.
            itemView.setOnClickListener { onItemSelected(accessRule) }
        }
    }
}
