/*
 * Copies the value and conversionRate fields of a backend NominalValueXapi response into the
 * domain NominalValue.
 */
package com.pelvonex.conversionRate.data.nominalvalue.mapper

import com.pelvonex.backend.xapi.xapi5.protocol.NominalValueXapi
import com.pelvonex.conversionRate.domain.model.NominalValue

internal fun NominalValueXapi.toNominalValue() = NominalValue(
    value = value,
    conversionRate = conversionRate,
)
