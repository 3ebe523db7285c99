/*
 * Styles the time-frame picker for Hour. applyUnselectedState runs first, then the Hour segment
 * gets the selected middle shape and colour.
 */
package com.pelvonex.xmobile2.ui.view.indicators.pivotpointstimeframeselector

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.pelvonex.xmobile2.R

class HourSelectedStrategy : TimeFrameSelectorStrategy() {

    override fun applyStyle(view: View, selectedColor: Int, unselectedColor: Int) {
        applyUnselectedState(view, unselectedColor)
        view.findViewById<AppCompatTextView>(R.id.time_frame_hour).apply {
            setTextColor(selectedColor)
            setBackgroundResource(com.pelvonex.xui.R.drawable.bg_segment_middle_selected)
        }
        // Hour sits between Auto and Day, so the separators on both of its sides are lit. Each
        // separator is found by id under the view that was passed in.
        listOf(
            R.id.separator_auto_hour,
            R.id.separator_hour_day
        )
            .map { id -> view.findViewById<View>(id) }
            .forEach { it.setBackgroundColor(selectedColor) }
    }
}
