/*
 * Marks the demark tab, the last in the row, as selected, with the selected text color, an
 * end-shaped selected background and the selected color on woodieTabIndicator alone.
 */
package com.pelvonex.xmobile2.ui.view.indicators.pivotpointstypeselector

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.pelvonex.xmobile2.R

class DemarkSelectorStrategy : TypeSelectorStrategy() {
    override fun applySelection(view: View, selectedColor: Int, unselectedColor: Int) {
        applyUnselectedState(view, unselectedColor)

        val selectedTab = view.findViewById<AppCompatTextView>(R.id.demarkTabText)
        selectedTab.setTextColor(selectedColor)
        // This matches the end drawable that the reset gives demark.
        selectedTab.setBackgroundResource(com.pelvonex.xui.R.drawable.bg_selector_tab_end_selected)

        view.findViewById<View>(R.id.woodieTabIndicator).setBackgroundColor(selectedColor)
    }
}
