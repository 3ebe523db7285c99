/*
 * Styles the pivot-points time-frame picker for the Auto choice. After the base unselected pass,
 * Auto, as the first segment, gets the selected start shape and colour, and only the separator to
 * its right is lit.
 */
package com.pelvonex.xmobile2.ui.view.indicators.pivotpointstimeframeselector

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.pelvonex.xmobile2.R

class AutoSelectedStrategy : TimeFrameSelectorStrategy() {

    override fun applyStyle(view: View, selectedColor: Int, unselectedColor: Int) {
        applyUnselectedState(view, unselectedColor)
        view.findViewById<AppCompatTextView>(R.id.time_frame_auto).apply {
            setTextColor(selectedColor)
            setBackgroundResource(com.pelvonex.xui.R.drawable.bg_segment_start_selected)
        }
        view.findViewById<View>(R.id.separator_auto_hour).setBackgroundColor(selectedColor)
    }
}
