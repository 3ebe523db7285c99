/*
 * Indicator parameter that carries a deviation value as a Float.
 */
package com.pelvonex.xmobile2.ui.indicators

class IndicatorParameterDeviation(val deviation: Float): IndicatorParameter
