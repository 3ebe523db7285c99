/*
 * Indicator parameter that pairs an Int color with a visibility flag.
 */
package com.pelvonex.xmobile2.ui.indicators

class IndicatorParameterColorWithVisibility(val color: Int, val visible: Boolean): IndicatorParameter
