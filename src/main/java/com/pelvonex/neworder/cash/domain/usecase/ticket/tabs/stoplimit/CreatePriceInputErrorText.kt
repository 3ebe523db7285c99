/*
 * Builds the validation message for a price input, or returns null when the price is acceptable.
 * The step is chosen from the config's step rules for the current value, so the allowed increment
 * can change with the price. The same step is used for the range-and-step check and is shown in
 * the message next to the config's min and max.
 */
package com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.stoplimit

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.common.components.input.model.price.PriceInputConfig
import com.pelvonex.neworder.common.components.input.model.price.findStep
import com.pelvonex.neworder.common.components.input.validation.IValidateInputValueByConfig
import java.math.BigDecimal
import javax.inject.Inject

class CreatePriceInputErrorText @Inject constructor(
    private val validateInputValueByConfig: IValidateInputValueByConfig,
    private val stringFormatter: IStringFormatter,
) {

    private fun formatErrorText(minString: String, maxString: String, stepString: String): String =
        stringFormatter.getStringWithData(
            R.string.Kt,
            mapOf(
                "min" to minString,
                "max" to maxString,
                "step" to stepString,
            ),
        )

    fun getErrorText(
        inputValue: BigDecimal?,
        priceInputConfig: PriceInputConfig,
    ): String? {
        // The step is looked up once and used for both the check and the text. This way the
        // message shows the step the value was judged against.
        val step = inputValue.findStep(priceInputConfig.stepRules, priceInputConfig.min)
        return if (validateInputValueByConfig.isValueInRangeAndStep(
                inputValue = inputValue,
                min = priceInputConfig.min,
                max = priceInputConfig.max,
                step = step.value,
            )
        ) {
            null
        } else {
            formatErrorText(
                minString = priceInputConfig.min.formatKeepingZeros(),
                maxString = priceInputConfig.max.formatKeepingZeros(),
                stepString = step.value.formatKeepingZeros()
            )
        }
    }
}
