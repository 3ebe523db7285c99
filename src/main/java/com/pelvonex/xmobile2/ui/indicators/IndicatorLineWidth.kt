/*
 * Indicator parameter that carries a line width as a Float.
 */
package com.pelvonex.xmobile2.ui.indicators

class IndicatorLineWidth(val width: Float): IndicatorParameter
