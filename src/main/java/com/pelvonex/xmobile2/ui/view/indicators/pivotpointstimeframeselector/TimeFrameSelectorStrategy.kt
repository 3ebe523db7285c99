/*
 * Resets a row of time-frame tabs to their unselected look so that a subclass can then mark one
 * tab as selected. applyUnselectedState gives every label the unselected text color and a tab
 * background that depends on its position, then paints five indicator views with the unselected
 * color. Each subclass calls it first and then restyles only the views it highlights, so the order
 * of the calls matters.
 */
package com.pelvonex.xmobile2.ui.view.indicators.pivotpointstimeframeselector

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.pelvonex.xmobile2.R

abstract class TimeFrameSelectorStrategy : ITimeFrameSelectorStrategy {

    /**
     * Subclasses must call this before styling the selected tab, because it rewrites every label
     * and indicator and would wipe out a highlight applied earlier.
     */
    fun applyUnselectedState(view: View, unselectedColor: Int) {
        applyUnselectedTextColors(view, unselectedColor)
        applyTabBackgrounds(view)
        applyUnselectedBackgrounds(view, unselectedColor)
    }

    /**
     * The view passed in must contain all six labels, since findViewById returns null for a
     * missing id and the call on it would throw.
     */
    private fun applyUnselectedTextColors(view: View, unselectedColor: Int) {
        listOf(
            R.id.time_frame_auto,
            R.id.time_frame_hour,
            R.id.time_frame_day,
            R.id.time_frame_week,
            R.id.time_frame_month,
            R.id.time_frame_year
        ).forEach { id ->
            view.findViewById<AppCompatTextView>(id).setTextColor(unselectedColor)
        }
    }

    /**
     * Indicators take a flat color rather than a drawable, so the selected color set later by a
     * subclass replaces this one directly.
     */
    private fun applyUnselectedBackgrounds(view: View, unselectedColor: Int) {
        listOf(
            R.id.fiveMinuteTabIndicator,
            R.id.hourlyTabIndicator,
            R.id.dailyTabIndicator,
            R.id.monthlyTabIndicator,
            R.id.yearlyTabIndicator
        ).forEach { id ->
            view.findViewById<View>(id).setBackgroundColor(unselectedColor)
        }
    }

    /**
     * Time_frame_auto gets the start drawable, year gets the end drawable and the four tabs
     * between them get the middle drawable, so the row reads as one segmented strip.
     */
    private fun applyTabBackgrounds(view: View) {
        view.findViewById<AppCompatTextView>(R.id.time_frame_auto)
            .setBackgroundResource(com.pelvonex.xui.R.drawable.bg_selector_tab_start)
        listOf(
            R.id.time_frame_hour,
            R.id.time_frame_day,
            R.id.time_frame_week,
            R.id.time_frame_month
        ).forEach { id ->
            view.findViewById<AppCompatTextView>(id)
                .setBackgroundResource(com.pelvonex.xui.R.drawable.bg_selector_tab_middle)
        }
        view.findViewById<AppCompatTextView>(R.id.time_frame_year)
            .setBackgroundResource(com.pelvonex.xui.R.drawable.bg_selector_tab_end)
    }
}
