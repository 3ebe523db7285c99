package com.pelvonex.xmobile2.ui.view.indicators.pivotpointstypeselector

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.pelvonex.xmobile2.R

class WoodieSelectorStrategy : TypeSelectorStrategy() {

    /**
     * The reset runs first, so only woodieTabText and the indicators on its two sides end up in the
     * selected color. It uses the middle-shaped selected background.
     */
    override fun applySelection(view: View, selectedColor: Int, unselectedColor: Int) {
        applyUnselectedState(view, unselectedColor)

        val selectedTab = view.findViewById<AppCompatTextView>(R.id.woodieTabText)
        selectedTab.setTextColor(selectedColor)
        selectedTab.setBackgroundResource(com.pelvonex.xui.R.drawable.bg_selector_tab_middle_selected)

        listOf(
            R.id.classicTabIndicator,
            R.id.fibonacciTabIndicator
        ).forEach { id ->
            view.findViewById<View>(id).setBackgroundColor(selectedColor)
        }
    }
}
