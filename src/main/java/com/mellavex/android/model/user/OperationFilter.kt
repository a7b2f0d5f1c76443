/*
 * Holds the criteria for filtering a paged list of operations: selected operation types and
 * statuses, an optional from/to range stored as Unix timestamps, and page number and size.
 * Assigning a preset period type recomputes from/to, while the text properties parse and format
 * the same two fields. The icon getters map each selection to a check drawable for the UI.
 * copy(withoutPeriod) makes an independent filter, and like compares only the criteria, not paging
 * or period type.
 */
package com.mellavex.android.model.user

import app.http.serial.JsonExclude
import com.briletec.ui.utils.string
import com.briletec.utils.AppHelper
import com.briletec.utils.getUnixTimeStamp
import com.briletec.utils.toDateOrNull
import com.mellavex.android.R
import com.mellavex.android.model.utils.DatePeriodType
import com.mellavex.android.utils.fromUnixTimeStampToText
import java.io.Serializable
import java.util.Calendar

data class OperationFilter(
    val types: MutableList<OperationType> = ArrayList(),
    val statuses: MutableList<OperationStatus> = ArrayList(),
    var from: Long? = null,
    var to: Long? = null,
    var pageNumber: Int = 0,
    var pageSize: Int = 20
) : Serializable {

    @JsonExclude
    var type: DatePeriodType = DatePeriodType.ALL_TIME
        set(value) {
            field = value

            // CUSTOM and any other value fall into the empty else, so from/to keep whatever was
            // set through fromText/toText.
            when (value) {
                DatePeriodType.ALL_TIME -> {
                    from = null
                    to = null
                }

                DatePeriodType.WEEK -> {
                    val now = AppHelper.date(true)
                    // Subtracting one WEEK_OF_MONTH moves the date back seven days; to is read
                    // from a second fresh date so it is the current moment.
                    now.add(Calendar.WEEK_OF_MONTH, -1)
                    from = now.getUnixTimeStamp()
                    to = AppHelper.date(true).getUnixTimeStamp()
                }

                DatePeriodType.MONTH -> {
                    val now = AppHelper.date(true)
                    now.add(Calendar.MONTH, -1)
                    from = now.getUnixTimeStamp()
                    to = AppHelper.date(true).getUnixTimeStamp()
                }

                else -> {}
            }
        }

    /**
     * The getter gives an empty string when from is null; the setter stores null when the text
     * does not parse, so bad input clears the lower bound.
     */
    var fromText: String?
        get() = from?.let { AppHelper.fromUnixTimeStampToText(it) } ?: ""
        set(value) {
            from = value?.toDateOrNull()?.getUnixTimeStamp()
        }

    var toText: String?
        get() = to?.let { AppHelper.fromUnixTimeStampToText(it) } ?: ""
        set(value) {
            to = value?.toDateOrNull()?.getUnixTimeStamp()
        }

    val periodFormatted: String
        get() {
            // Only CUSTOM needs the actual dates; preset types are shown by their own name.
            return if (type == DatePeriodType.CUSTOM) buildPeriodText(from, to) else type.nameText
        }

    /**
     * -1 stands for no icon when the type is not selected; the other check icons use the same
     * convention.
     */
    val kortiCheckIcon: Int
        get() {
            return if (types.contains(OperationType.KORTI))
                R.drawable.icon_check_choosed else -1
        }
    val cisCheckIcon: Int
        get() {
            return if (types.contains(OperationType.CIS)) R.drawable.icon_check_choosed else -1
        }
    val elcardCheckIcon: Int
        get() {
            return if (types.contains(OperationType.ELCARD)) R.drawable.icon_check_choosed else -1
        }
    val aviaCheckIcon: Int
        get() {
            return if (types.contains(OperationType.AVIA)) R.drawable.icon_check_choosed else -1
        }

    val awaitCheckIcon: Int
        get() {
            return if (statuses.contains(OperationStatus.WAITING)) R.drawable.icon_check_choosed else -1
        }
    val successCheckIcon: Int
        get() {
            return if (statuses.contains(OperationStatus.SUCCESS)) R.drawable.icon_check_choosed else -1
        }
    val cancelCheckIcon: Int
        get() {
            return if (statuses.contains(OperationStatus.ERROR)) R.drawable.icon_check_choosed else -1
        }

    val datesIsValid: Boolean
        get() {
            // A missing bound counts as open, so the range is invalid only when both are set and
            // from is later than to, e.g. from=200, to=100.
            val fromValue = from ?: Long.MIN_VALUE
            val toValue = to ?: Long.MAX_VALUE

            return fromValue <= toValue
        }

    /**
     * Paging and the period type are not considered.
     */
    val isEmpty: Boolean
        get() = types.isEmpty() && statuses.isEmpty() && from == null && to == null

    fun copy(withoutPeriod: Boolean): OperationFilter {
        // Fresh lists keep later selection changes on the copy from reaching this filter; paging
        // values are copied as they are.
        return copy(types = ArrayList(types), statuses = ArrayList(statuses)).apply {
            // Reassigning runs the setter: WEEK and MONTH are recomputed relative to now, ALL_TIME
            // clears the range, and CUSTOM keeps the copied from/to.
            type = this@OperationFilter.type

            if (withoutPeriod) {
                from = null
                to = null
            }
        }
    }

    /**
     * List equality depends on order, so [KORTI, CIS] is not like [CIS, KORTI].
     */
    infix fun like(filter: OperationFilter): Boolean {
        return types == filter.types &&
                statuses == filter.statuses &&
                from == filter.from &&
                to == filter.to
    }

    infix fun notLike(filter: OperationFilter): Boolean {
        return !(this like filter)
    }

    companion object {
        // Builds a "since ... to ..." text for a custom period
        private fun buildPeriodText(from: Long?, to: Long?): String {
            val text = StringBuilder()

            if (from != null || to != null) {

                if (from != null) {
                    text
                        .append(string(R.string.since))
                        .append(' ')
                        .append(AppHelper.fromUnixTimeStampToText(from))
                }
                if (to != null) {
                    if (text.isNotEmpty()) text.append(' ')
                    // When from is null the text is still empty here, so the to-part starts the
                    // text and uses R.string.to_upper instead of R.string.to.
                    text.append(string(if (text.isEmpty()) R.string.to_upper else R.string.to))
                        .append(' ')
                        .append(AppHelper.fromUnixTimeStampToText(to))
                }
            } else {
                // With neither bound set, a custom period reads the same as ALL_TIME.
                text.append(DatePeriodType.ALL_TIME.nameText)
            }

            return text.toString()
        }
    }
}
