/*
 * Wraps a pivot points time frame so pivotPointsTimeFrame can recognise it by type.
 */
package com.pelvonex.xmobile2.ui.indicators

import com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints.PivotPointsTimeFrame

class IndicatorParameterPivotPointsTimeFrame(val value: PivotPointsTimeFrame) : IndicatorParameter
