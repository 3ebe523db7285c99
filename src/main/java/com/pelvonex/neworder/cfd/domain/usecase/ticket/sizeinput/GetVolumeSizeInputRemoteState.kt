/*
 * Works like the amount builder, but for volume-mode size input. The injected validator checks the
 * value against the volume config's min, max and step, and the outcome picks between two
 * SizeInputRemoteState shapes whose secondary value is an Amount. Unlike the amount builder, the
 * limits in the error text are formatted with formatRemovingZeros and removeTrailingZero set to
 * true.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.sizeinput

import com.pelvonex.bigdecimal.domain.ext.formatRemovingZeros
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cfd.domain.model.ticket.input.SizeInputRemoteState
import com.pelvonex.neworder.common.components.input.model.InputConfig
import com.pelvonex.neworder.common.components.input.model.size.SizeInputValue
import com.pelvonex.neworder.common.components.input.validation.IValidateInputValueByConfig
import java.math.BigDecimal
import javax.inject.Inject

internal class GetVolumeSizeInputRemoteState @Inject constructor(
    private val validateInputValueByConfig: IValidateInputValueByConfig,
    private val stringFormatter: IStringFormatter,
) {
    fun buildRemoteState(
        inputValue: BigDecimal?,
        volumeInputConfig: InputConfig,
        secondaryValue: BigDecimal?,
    ) =
        if (
            validateInputValueByConfig.isValueInRangeAndStep(
                inputValue = inputValue,
                min = volumeInputConfig.min,
                max = volumeInputConfig.max,
                step = volumeInputConfig.step,
            )
        ) {
            // Valid input: secondaryValue is passed through as an Amount, and no error text is
            // passed.
            SizeInputRemoteState(
                secondaryValue = SizeInputValue.Amount(value = secondaryValue)
            )
        } else {
            // Invalid input: the amount is set to null regardless of secondaryValue, and the error
            // text is built from the config limits.
            SizeInputRemoteState(
                secondaryValue = SizeInputValue.Amount(value = null),
                errorText = formatLimits(
                    min = volumeInputConfig.min.formatRemovingZeros(
                        removeTrailingZero = true
                    ),
                    max = volumeInputConfig.max.formatRemovingZeros(
                        removeTrailingZero = true
                    ),
                    step = volumeInputConfig.step.formatRemovingZeros(
                        removeTrailingZero = true
                    ),
                )
            )
        }

    /**
     * Fills the min, max and step keys of the amount_limits_format resource with the already
     * formatted strings.
     */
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
