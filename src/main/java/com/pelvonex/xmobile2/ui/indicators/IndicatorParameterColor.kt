/*
 * Indicator parameter that holds a single color as an Int.
 */
package com.pelvonex.xmobile2.ui.indicators

class IndicatorParameterColor(val color: Int): IndicatorParameter
