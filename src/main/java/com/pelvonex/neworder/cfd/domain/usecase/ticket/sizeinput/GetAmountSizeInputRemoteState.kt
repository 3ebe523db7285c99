/*
 * Validates an amount-mode size input and builds the remote state that pairs it with the volume
 * field. The injected validator decides whether the value fits the config's min, max and step.
 * That result only selects which of two SizeInputRemoteState shapes is returned, and the string
 * formatter is used only when the check fails.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.sizeinput

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cfd.domain.model.ticket.input.SizeInputRemoteState
import com.pelvonex.neworder.common.components.input.model.InputConfig
import com.pelvonex.neworder.common.components.input.model.size.SizeInputValue
import com.pelvonex.neworder.common.components.input.validation.IValidateInputValueByConfig
import java.math.BigDecimal
import javax.inject.Inject

internal class GetAmountSizeInputRemoteState @Inject constructor(
    private val validateInputValueByConfig: IValidateInputValueByConfig,
    private val stringFormatter: IStringFormatter,
) {
    fun buildRemoteState(
        inputValue: BigDecimal?,
        amountInputConfig: InputConfig,
        secondaryValue: BigDecimal?,
    ) =
        if (
            validateInputValueByConfig.isValueInRangeAndStep(
                inputValue = inputValue,
                min = amountInputConfig.min,
                max = amountInputConfig.max,
                step = amountInputConfig.step,
            )
        ) {
            // Valid input: the given secondaryValue is wrapped as a Volume, and no error text is
            // passed.
            SizeInputRemoteState(
                secondaryValue = SizeInputValue.Volume(value = secondaryValue)
            )
        } else {
            // Invalid input: the volume is set to null whatever secondaryValue was, and the error
            // text lists the config's min, max and step, each formatted keeping zeros.
            SizeInputRemoteState(
                secondaryValue = SizeInputValue.Volume(value = null),
                errorText = formatLimits(
                    min = amountInputConfig.min.formatKeepingZeros(),
                    max = amountInputConfig.max.formatKeepingZeros(),
                    step = amountInputConfig.step.formatKeepingZeros(),
                )
            )
        }

    private fun formatLimits(
        min: String,
        max: String,
        step: String,
    ) =
        stringFormatter.getStringWithData(
            id = R.string.amount_limits_format,
            mapOf(
                "min" to min,
                "max" to max,
                "step" to step,
            )
        )
}
