/*
 * Wraps a pivot points type so pivotPointsType can recognise it by type.
 */
package com.pelvonex.xmobile2.ui.indicators

import com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints.PivotPointsType

class IndicatorParameterPivotPointsType(val value: PivotPointsType) : IndicatorParameter
