/*
 * Marks the fibonacci tab as selected after a full reset: the label gets the selected text color
 * and a middle-shaped selected background, and fibonacciTabIndicator and woodieTabIndicator2 take
 * the selected color.
 */
package com.pelvonex.xmobile2.ui.view.indicators.pivotpointstypeselector

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.pelvonex.xmobile2.R

class FibonacciSelectorStrategy : TypeSelectorStrategy() {

    override fun applySelection(view: View, selectedColor: Int, unselectedColor: Int) {
        applyUnselectedState(view, unselectedColor)

        val selectedTab = view.findViewById<AppCompatTextView>(R.id.fibonacciTabText)
        selectedTab.setTextColor(selectedColor)
        // Fibonacci is one of the middle tabs in the reset, so the shape stays the same.
        selectedTab.setBackgroundResource(com.pelvonex.xui.R.drawable.bg_selector_tab_middle_selected)

        // The remaining indicators keep the unselected color that the reset applied.
        listOf(
            R.id.fibonacciTabIndicator,
            R.id.woodieTabIndicator2
        ).forEach { id ->
            view.findViewById<View>(id).setBackgroundColor(selectedColor)
        }
    }
}
