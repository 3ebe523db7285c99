/*
 * Turns a gRPC UnitValue into a ValueWithUnit. Its oneof holds a percent, a plain value or a
 * currency amount, and every number is formatted through MapDoubleToBusinessString using the
 * caller's precision flag.
 */
package com.pelvonex.instrumentinfo.data.mapper

import javax.inject.Inject
import com.pelvonex.instrumentinfo.data.exception.NotSetException
import com.pelvonex.instrumentinfo.domain.model.ValueWithUnit
import com.pelvonex.instrumentinfo.ui.content.mapper.MapDoubleToBusinessString
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue

class MapUnitValueToDomain @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val businessStringMapper: MapDoubleToBusinessString,
    private val logger: ILogger
) {
    fun toValueWithUnit(
        unitValue: UnitValue,
        withBusinessPrecision: Boolean = true
    ): ValueWithUnit? = when (unitValue.typeCase) {
        // A percent keeps its unit null; the localized R.string.f5 text is appended to the
        // formatted number after a space.
        UnitValue.TypeCase.PERCENT -> ValueWithUnit(
            value = formatNumber(unitValue.percent, withBusinessPrecision) + " ${stringFormatter.getString(
                R.string.f5)}",
            unit = null
        )

        UnitValue.TypeCase.VALUE -> ValueWithUnit(
            value = formatNumber(unitValue.value, withBusinessPrecision),
            unit = null
        )

        // Only the amount case sets a unit, which is taken from the amount's currency.
        UnitValue.TypeCase.AMOUNT -> ValueWithUnit(
            value = formatNumber(unitValue.amount.value , withBusinessPrecision),
            unit = unitValue.amount.currency
        )

        // Unlike the session and premium mappers, an unset type does not throw. The
        // NotSetException is logged as a warning and null is returned, so callers must handle a
        // missing value.
        UnitValue.TypeCase.TYPE_NOT_SET, null -> logger.logWarningException(NotSetException("UnitValue type not set"))
            .let { null }
    }

    private fun formatNumber(
        value: Double,
        withBusinessPrecision: Boolean,
    ) = businessStringMapper.toBusinessString(value, withBusinessPrecision)
}
