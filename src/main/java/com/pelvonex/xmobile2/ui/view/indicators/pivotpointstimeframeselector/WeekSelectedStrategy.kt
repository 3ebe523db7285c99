/*
 * Marks the week tab as selected: it resets the whole row, gives the week label the selected text
 * color and a selected background, and paints the daily and monthly indicators with the selected
 * color.
 */
package com.pelvonex.xmobile2.ui.view.indicators.pivotpointstimeframeselector

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.pelvonex.xmobile2.R

class WeekSelectedStrategy : TimeFrameSelectorStrategy() {

    override fun applyStyle(view: View, selectedColor: Int, unselectedColor: Int) {
        // The reset clears whichever tab was highlighted before.
        applyUnselectedState(view, unselectedColor)

        val selectedTab = view.findViewById<AppCompatTextView>(R.id.time_frame_week)
        selectedTab.setTextColor(selectedColor)
        // The middle-selected drawable matches the middle position that the reset gives to week.
        selectedTab.setBackgroundResource(com.pelvonex.xui.R.drawable.bg_selector_tab_middle_selected)

        listOf(
            R.id.dailyTabIndicator,
            R.id.monthlyTabIndicator
        ).forEach { id ->
            view.findViewById<View>(id).setBackgroundColor(selectedColor)
        }
    }
}
