/*
 * Indicator parameter that wraps a list of values of any type T.
 */
package com.pelvonex.xmobile2.ui.indicators

class IndicatorParameterList<T>(val list: List<T>): IndicatorParameter
