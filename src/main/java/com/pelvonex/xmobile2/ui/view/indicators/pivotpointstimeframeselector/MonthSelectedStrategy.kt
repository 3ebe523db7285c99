/*
 * Styles the time-frame picker for Month. applyUnselectedState runs first, then the Month segment
 * takes the selected middle shape and colour.
 */
package com.pelvonex.xmobile2.ui.view.indicators.pivotpointstimeframeselector

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.pelvonex.xmobile2.R

class MonthSelectedStrategy : TimeFrameSelectorStrategy() {

    override fun applyStyle(view: View, selectedColor: Int, unselectedColor: Int) {
        applyUnselectedState(view, unselectedColor)
        view.findViewById<AppCompatTextView>(R.id.time_frame_month).apply {
            setTextColor(selectedColor)
            setBackgroundResource(com.pelvonex.xui.R.drawable.bg_segment_middle_selected)
        }
        // Month sits between Week and Year, so both bordering separators switch to selectedColor.
        listOf(
            R.id.separator_week_month,
            R.id.separator_month_year
        )
            .map { id -> view.findViewById<View>(id) }
            .forEach { it.setBackgroundColor(selectedColor) }
    }
}
