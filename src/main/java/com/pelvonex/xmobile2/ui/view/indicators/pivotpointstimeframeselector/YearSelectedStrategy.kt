/*
 * Marks the year tab as selected after a full reset, using the selected text color, an end-shaped
 * selected background and the selected color on yearlyTabIndicator.
 */
package com.pelvonex.xmobile2.ui.view.indicators.pivotpointstimeframeselector

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.pelvonex.xmobile2.R

class YearSelectedStrategy : TimeFrameSelectorStrategy() {
    override fun applyStyle(view: View, selectedColor: Int, unselectedColor: Int) {
        applyUnselectedState(view, unselectedColor)

        val selectedTab = view.findViewById<AppCompatTextView>(R.id.time_frame_year)
        selectedTab.setTextColor(selectedColor)
        // Year is the last tab in the reset, so its selected background also uses the end shape.
        selectedTab.setBackgroundResource(com.pelvonex.xui.R.drawable.bg_selector_tab_end_selected)

        view.findViewById<View>(R.id.yearlyTabIndicator).setBackgroundColor(selectedColor)
    }
}
