/*
 * Builds the localized range error for a stop-loss input value. It picks the step that applies to
 * the value from the config's step rules, then asks the injected validator whether the value lies
 * between min and max on that step. When the check fails, it formats min, max and that step into
 * the range message; otherwise it returns null.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.stoploss

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cfd.domain.model.ticket.input.StopLossConfig
import com.pelvonex.neworder.common.components.input.model.price.findStep
import com.pelvonex.neworder.common.components.input.validation.ValidateInputValueByConfig
import java.math.BigDecimal
import javax.inject.Inject

class CreateStopLossInputErrorText @Inject constructor(
    private val validateInputValueByConfig: ValidateInputValueByConfig,
    private val stringFormatter: IStringFormatter
) {

    private fun formatRangeError(min: String, max: String, step: String): String {
        return stringFormatter.getStringWithData(
            R.string.tpsl_input_error_range,
            mapOf(
                "min" to min,
                "max" to max,
                "step" to step
            )
        )
    }

    fun getErrorText(
        inputValue: BigDecimal?,
        stopLossConfig: StopLossConfig
    ): String? {
        // The step is resolved for this value and then used for both the check and the step shown
        // in the message, so the error never cites a different step than the one it tested.
        val activeStep = inputValue.findStep(stopLossConfig.stepRules, stopLossConfig.min)
        val isInputValueInRangeAndStep = validateInputValueByConfig.isValueInRangeAndStep(
            inputValue = inputValue,
            min = stopLossConfig.min,
            max = stopLossConfig.max,
            step = activeStep.value
        )

        // A null result means no error, and StopLossInputStateHolder stores it directly as
        // errorText.
        return if (!isInputValueInRangeAndStep) {
            formatRangeError(
                min = stopLossConfig.min.formatKeepingZeros(),
                max = stopLossConfig.max.formatKeepingZeros(),
                step = activeStep.value.formatKeepingZeros()
            )
        } else {
            null
        }
    }
}
