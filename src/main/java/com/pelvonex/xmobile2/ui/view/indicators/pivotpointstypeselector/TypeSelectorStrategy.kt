/*
 * Resets the row of pivot-points type tabs to its unselected look so that a subclass can then mark
 * one type as selected. applyUnselectedState sets every label's text color, gives each label a
 * background that depends on its position, and paints five indicator views with the unselected
 * color. Each concrete strategy calls it first and then restyles only its own label and
 * indicators.
 */
package com.pelvonex.xmobile2.ui.view.indicators.pivotpointstypeselector

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.pelvonex.xmobile2.R

abstract class TypeSelectorStrategy : ITypeSelectorStrategy {
    /**
     * It must run before the selected styling, because it overwrites every label and indicator in
     * the row.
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
            R.id.standardTabText,
            R.id.classicTabText,
            R.id.woodieTabText,
            R.id.fibonacciTabText,
            R.id.camarillaTabText,
            R.id.demarkTabText
        ).forEach { id ->
            view.findViewById<AppCompatTextView>(id).setTextColor(unselectedColor)
        }
    }

    /**
     * Indicators take a flat color, which a subclass later replaces with the selected color for
     * the indicators it highlights.
     */
    private fun applyUnselectedBackgrounds(view: View, unselectedColor: Int) {
        listOf(
            R.id.standardTabIndicator,
            R.id.classicTabIndicator,
            R.id.fibonacciTabIndicator,
            R.id.woodieTabIndicator2,
            R.id.woodieTabIndicator
        ).forEach { id ->
            view.findViewById<View>(id).setBackgroundColor(unselectedColor)
        }
    }

    /**
     * Standard gets the start drawable, demark gets the end drawable and the four labels between
     * them get the middle drawable, the same shapes the selected backgrounds in the subclasses
     * follow.
     */
    private fun applyTabBackgrounds(view: View) {
        view.findViewById<AppCompatTextView>(R.id.standardTabText)
            .setBackgroundResource(com.pelvonex.xui.R.drawable.bg_selector_tab_start)
        listOf(
            R.id.classicTabText,
            R.id.woodieTabText,
            R.id.fibonacciTabText,
            R.id.camarillaTabText
        ).forEach { id ->
            view.findViewById<AppCompatTextView>(id)
                .setBackgroundResource(com.pelvonex.xui.R.drawable.bg_selector_tab_middle)
        }
        view.findViewById<AppCompatTextView>(R.id.demarkTabText)
            .setBackgroundResource(com.pelvonex.xui.R.drawable.bg_selector_tab_end)
    }
}
