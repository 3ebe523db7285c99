/*
 * Contract for painting one pivot-points type as selected inside a given view.
 */
package com.pelvonex.xmobile2.ui.view.indicators.pivotpointstypeselector

import android.view.View

interface ITypeSelectorStrategy {

    fun applySelection(view: View, selectedColor: Int, unselectedColor: Int)
}
