/*
 * Produces the localized out-of-range message for a take-profit price, or null when the value
 * passes validation. createErrorText first picks the step that applies to the given input from the
 * config's step rules. It then checks range and step alignment through ValidateInputValueByConfig
 * and, only on failure, fills the min, max and step placeholders of the price_input_out_of_range
 * string.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.takeprofit

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cfd.domain.model.ticket.input.TakeProfitConfig
import com.pelvonex.neworder.common.components.input.model.price.findStep
import com.pelvonex.neworder.common.components.input.validation.ValidateInputValueByConfig
import java.math.BigDecimal
import javax.inject.Inject

class CreateTakeProfitInputErrorText @Inject constructor(
    private val validateInputValueByConfig: ValidateInputValueByConfig,
    private val stringFormatter: IStringFormatter,
) {
    /**
     * The keys min, max and step must match the placeholder names in the string resource, or those
     * values will not appear in the message.
     */
    private fun formatErrorText(
        minText: String,
        maxText: String,
        stepText: String,
    ): String = stringFormatter.getStringWithData(
        id = R.string.price_input_out_of_range,
        data = mapOf(
            "min" to minText,
            "max" to maxText,
            "step" to stepText,
        )
    )

    fun createErrorText(
        inputValue: BigDecimal?,
        takeProfitInputConfig: TakeProfitConfig,
    ): String? {
        // The step is looked up for the input value itself, so one config can report different
        // steps for different prices, and the message shows the step that was actually checked.
        val step = inputValue.findStep(takeProfitInputConfig.stepRules, takeProfitInputConfig.min)
        val isValidInput = validateInputValueByConfig.isValueInRangeAndStep(
            inputValue = inputValue,
            min = takeProfitInputConfig.min,
            max = takeProfitInputConfig.max,
            step = step.value,
        )
        // All three numbers go through formatKeepingZeros, so the message shows them the same way
        // each time.
        return if (isValidInput.not()) {
            formatErrorText(
                takeProfitInputConfig.min.formatKeepingZeros(),
                takeProfitInputConfig.max.formatKeepingZeros(),
                step.value.formatKeepingZeros(),
            )
        } else {
            null
        }
    }
}
