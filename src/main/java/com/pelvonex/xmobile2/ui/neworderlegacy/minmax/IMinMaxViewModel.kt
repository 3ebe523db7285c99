/*
 * Contract a min-max view binds to: label string resources, observable low and high prices, and
 * the indicator's fractional position.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.minmax

import androidx.lifecycle.LiveData
import java.math.BigDecimal

interface IMinMaxViewModel {

    fun submitInstrumentId()

    val currentLabelRes: Int

    val minLabelRes: Int

    val maxLabelRes: Int

    val minValue: LiveData<BigDecimal>

    val maxValue: LiveData<BigDecimal>

    val progressFraction: LiveData<Float>
}
