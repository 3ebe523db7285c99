/*
 * Marks the camarilla tab as selected: it resets every type tab, then applies the selected text
 * color and a middle-shaped selected background to the camarilla label and colors both woodie
 * indicators.
 */
package com.pelvonex.xmobile2.ui.view.indicators.pivotpointstypeselector

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.pelvonex.xmobile2.R

class CamarillaSelectorStrategy : TypeSelectorStrategy() {

    override fun applySelection(view: View, selectedColor: Int, unselectedColor: Int) {
        applyUnselectedState(view, unselectedColor)

        val selectedTab = view.findViewById<AppCompatTextView>(R.id.camarillaTabText)
        selectedTab.setTextColor(selectedColor)
        // Camarilla gets the middle shape in the reset, so its selected background keeps that
        // shape.
        selectedTab.setBackgroundResource(com.pelvonex.xui.R.drawable.bg_selector_tab_middle_selected)

        // The reset set both indicators to the unselected color, so only these two change here.
        listOf(
            R.id.woodieTabIndicator2,
            R.id.woodieTabIndicator
        ).forEach { id ->
            view.findViewById<View>(id).setBackgroundColor(selectedColor)
        }
    }
}
