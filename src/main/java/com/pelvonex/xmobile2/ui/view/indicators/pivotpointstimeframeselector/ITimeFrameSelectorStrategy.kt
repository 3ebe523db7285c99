/*
 * Contract for painting one time-frame choice as selected inside a given view.
 */
package com.pelvonex.xmobile2.ui.view.indicators.pivotpointstimeframeselector

import android.view.View

interface ITimeFrameSelectorStrategy {
    fun applyStyle(view: View, selectedColor: Int, unselectedColor: Int)
}
