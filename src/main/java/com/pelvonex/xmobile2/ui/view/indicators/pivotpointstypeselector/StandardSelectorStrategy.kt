/*
 * Marks the standard tab, the first in the row, as selected: after a reset, its label gets the
 * selected text color and a start-shaped selected background, and standardTabIndicator takes the
 * selected color.
 */
package com.pelvonex.xmobile2.ui.view.indicators.pivotpointstypeselector

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.pelvonex.xmobile2.R

class StandardSelectorStrategy : TypeSelectorStrategy() {

    override fun applySelection(view: View, selectedColor: Int, unselectedColor: Int) {
        applyUnselectedState(view, unselectedColor)

        val selectedTab = view.findViewById<AppCompatTextView>(R.id.standardTabText)
        selectedTab.setTextColor(selectedColor)
        // The start-selected shape matches the start drawable that the reset gives to standard.
        selectedTab.setBackgroundResource(com.pelvonex.xui.R.drawable.bg_selector_tab_start_selected)

        view.findViewById<View>(R.id.standardTabIndicator)
            .setBackgroundColor(selectedColor)
    }
}
