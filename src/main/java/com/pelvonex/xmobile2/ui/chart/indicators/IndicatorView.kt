/*
 * Declares what every chart indicator exposes so it can be titled, configured through an
 * IndicatorParameterMap and saved as a string, along with shared level and line-width defaults.
 */
package com.pelvonex.xmobile2.ui.chart.indicators

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xmobile2.ui.indicators.IndicatorParameterMap

interface IndicatorView {
    val indicatorType: IndicatorType
    val name: String
    fun getTitle(stringFormatter: IStringFormatter): String
    fun applyParameters(indicatorParameters: IndicatorParameterMap)
    fun serialize(): String
    fun getShortTitle(stringFormatter: IStringFormatter): String
    val requiredLength: Int
    fun toParameterMap(): IndicatorParameterMap
    val id: Int

    /**
     * defaultLevels builds a new list on each call, so lists from separate calls are independent.
     */
    companion object {
        val rsiLevels =  listOf(0, 30, 70, 100)
        val stochasticLevels =  listOf(0, 20, 80, 100)
        val defaultLineWidth = ChartLineWidth.S.width

        /**
         * No level lines unless the user adds them.
         */
        fun defaultLevels(): MutableList<Float> = mutableListOf()
    }
}
