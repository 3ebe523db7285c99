/*
 * Parcelable chart configuration that groups an id, a pointer flag, a period, the drawn shapes,
 * the indicators and the chart type.
 */
package com.pelvonex.xmobile2.domain.models.chartsettings

import android.os.Parcelable
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.type.ChartType
import kotlinx.parcelize.Parcelize

/**
 * The class is open and every property is a var, so an instance can be edited in place after it is
 * built.
 */
@Parcelize
open class ChartSettings(
    var id: String,
    var isPointerEnabled: Boolean,
    var period: Int,
    var shapes: List<ChartShape>,
    var indicators: List<Indicator>,
    var chartType: ChartType
) : Parcelable
