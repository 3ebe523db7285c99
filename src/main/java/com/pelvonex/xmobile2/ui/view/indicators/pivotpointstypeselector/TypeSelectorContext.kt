/*
 * Turns a PivotPointsType into the strategy that paints it and applies that strategy to a view.
 */
package com.pelvonex.xmobile2.ui.view.indicators.pivotpointstypeselector

import android.view.View
import com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints.PivotPointsType

class TypeSelectorContext(
    private val pivotPointsType: PivotPointsType
) {
    fun applySelection(view: View, selectedColor: Int, unselectedColor: Int) {
        // Because the when is used as a value, adding a PivotPointsType constant stops compilation
        // until it gets a branch here. A new strategy is created on every call.
        val strategy: ITypeSelectorStrategy = when (pivotPointsType) {
            PivotPointsType.STANDARD -> StandardSelectorStrategy()
            PivotPointsType.CLASSIC -> ClassicSelectorStrategy()
            PivotPointsType.WOODIE -> WoodieSelectorStrategy()
            PivotPointsType.FIBONACCI -> FibonacciSelectorStrategy()
            PivotPointsType.CAMARILLA -> CamarillaSelectorStrategy()
            PivotPointsType.DEMARK -> DemarkSelectorStrategy()
        }

        // For example, CAMARILLA reaches CamarillaSelectorStrategy, which resets all six tabs and
        // then highlights camarilla.
        strategy.applySelection(view, selectedColor, unselectedColor)
    }
}
