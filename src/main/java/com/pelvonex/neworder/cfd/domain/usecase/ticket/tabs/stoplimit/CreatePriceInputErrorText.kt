/*
 * Builds the error text for a stop/limit price input. The step is first resolved for the entered
 * value from the config's step rules and minimum. The value is then checked against min, max and
 * that step, and only a failed check produces a formatted message.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.stoplimit

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.common.components.input.model.price.PriceInputConfig
import com.pelvonex.neworder.common.components.input.model.price.findStep
import com.pelvonex.neworder.common.components.input.validation.IValidateInputValueByConfig
import java.math.BigDecimal
import javax.inject.Inject

internal class CreatePriceInputErrorText @Inject constructor(
    private val validateInputValueByConfig: IValidateInputValueByConfig,
    private val stringFormatter: IStringFormatter
) {

    // Returns the range error text, or null when the value is valid.
    fun validatePrice(
        inputValue: BigDecimal?,
        priceInputConfig: PriceInputConfig
    ): String? {
        val step = inputValue.findStep(priceInputConfig.stepRules, priceInputConfig.min)

        return if (!validateInputValueByConfig.isValueInRangeAndStep(
                inputValue = inputValue,
                min = priceInputConfig.min,
                max = priceInputConfig.max,
                step = step.value
            )
        ) {
            // Min, max and the resolved step are each formatted with formatKeepingZeros, so the
            // message shows the same step that the check used.
            formatRangeError(
                min = priceInputConfig.min.formatKeepingZeros(),
                max = priceInputConfig.max.formatKeepingZeros(),
                step = step.value.formatKeepingZeros(),
            )
        } else null
    }


    private fun formatRangeError(min: String, max: String, step: String): String {
        // The three formatted strings are filled into the string resource under the keys min, max
        // and step.
        return stringFormatter.getStringWithData(
            R.string.Kt,
            mapOf("min" to min, "max" to max, "step" to step)
        )
    }
}
