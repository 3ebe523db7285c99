/*
 * Wraps an Int period so the map's period getters recognise it by type.
 */
package com.pelvonex.xmobile2.ui.indicators

class IndicatorParameterPeriod(val value: Int) : IndicatorParameter
