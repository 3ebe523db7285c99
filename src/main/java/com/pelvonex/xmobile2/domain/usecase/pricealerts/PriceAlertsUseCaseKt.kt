@file:JvmName("PriceAlertsUseCaseKt")

package com.pelvonex.xmobile2.domain.usecase.pricealerts

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.xmobile2.domain.models.pricealerts.PriceAlertSubscription

import java.math.RoundingMode

internal fun PriceAlertSubscription.roundToInstrumentPips(instrument: Instrument?): PriceAlertSubscription {
    // Falls back to 5 decimal places when the instrument or its pips settings are unknown
    val pipsPrecision = instrument?.pipsSettings?.precision ?: 5

    // RoundingMode.UP rounds away from zero: at precision 5, 1.234561 becomes 1.23457 and
    // -1.234561 becomes -1.23457.
    val roundedPrice = price.setScale(
        pipsPrecision,
        RoundingMode.UP
    )

    return copy(price = roundedPrice)
}
