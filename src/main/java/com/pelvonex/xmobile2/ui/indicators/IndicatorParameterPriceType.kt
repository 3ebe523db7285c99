/*
 * Wraps a price type so the map's priceType getter can recognise it by type.
 */
package com.pelvonex.xmobile2.ui.indicators

import com.pelvonex.xmobile2.ui.chart.indicators.PriceType

class IndicatorParameterPriceType(val value: PriceType) : IndicatorParameter
