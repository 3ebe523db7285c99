/*
 * Does the same as the amount variant, but for volume inputs. It checks the entered volume against
 * its InputConfig range and step. When the volume is valid, it returns an amount remote state that
 * holds the given secondary value. When it is invalid, the amount is cleared and a message quotes
 * min, max and step. The validation comes from the injected validator and the message text from
 * the string formatter.
 */
package com.pelvonex.neworder.cash.domain.usecase.ticket.sizeinput

import com.pelvonex.bigdecimal.domain.ext.formatRemovingZeros
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cash.domain.model.ticket.input.SizeInputRemoteState
import com.pelvonex.neworder.common.components.input.model.InputConfig
import com.pelvonex.neworder.common.components.input.model.size.SizeInputValue
import com.pelvonex.neworder.common.components.input.validation.IValidateInputValueByConfig
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The class provides creation of remote state for volume size input.
 * @property validateInputValueByConfig Interface to validate entered value by given configuration.
 * @property stringFormatter String formatter.
 */
class GetVolumeSizeInputRemoteState @Inject internal constructor(
    private val validateInputValueByConfig: IValidateInputValueByConfig,
    private val stringFormatter: IStringFormatter,
) {

    /**
     * Uses the same out-of-range string resource and placeholder keys as the amount variant, so
     * both inputs show the same message shape.
     */
    private fun formatRangeMessage(min: String, max: String, step: String) =
        stringFormatter.getStringWithData(
            id = R.string.input_value_out_of_range,
            data = mapOf("min" to min, "max" to max, "step" to step)
        )

    fun createRemoteState(
        inputValue: BigDecimal?,
        volumeInputConfig: InputConfig,
        secondaryValue: BigDecimal?
    ) =
        if (validateInputValueByConfig.isValueInRangeAndStep(
                inputValue = inputValue,
                min = volumeInputConfig.min,
                max = volumeInputConfig.max,
                step = volumeInputConfig.step,
            )
        ) {
            // For a valid volume, the amount field is set to the caller's secondaryValue, which
            // may be null.
            SizeInputRemoteState(SizeInputValue.Amount(secondaryValue))
        } else {
            // For an invalid volume, the amount is set to null. The limits go through
            // formatRemovingZeros with removeTrailingZero set, not through the formatKeepingZeros
            // that the amount variant uses.
            SizeInputRemoteState(
                SizeInputValue.Amount(null),
                formatRangeMessage(
                    min = volumeInputConfig.min.formatRemovingZeros(removeTrailingZero = true),
                    max = volumeInputConfig.max.formatRemovingZeros(removeTrailingZero = true),
                    step = volumeInputConfig.step.formatRemovingZeros(removeTrailingZero = true)
                )
            )
        }
}
