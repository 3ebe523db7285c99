/*
 * Checks an entered amount against the min, max and step in its InputConfig and builds the remote
 * state for the volume field. When the amount is valid, the volume carries the given secondary
 * value. When it is invalid, the volume is cleared and an out-of-range message is attached.
 * CreateSizeInputState picks this class for amount inputs.
 */
package com.pelvonex.neworder.cash.domain.usecase.ticket.sizeinput

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cash.domain.model.ticket.input.SizeInputRemoteState
import com.pelvonex.neworder.common.components.input.model.InputConfig
import com.pelvonex.neworder.common.components.input.model.size.SizeInputValue
import com.pelvonex.neworder.common.components.input.validation.IValidateInputValueByConfig
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The class provides creation of remote state for amount size input.
 * @property validateInputValueByConfig Interface to validate entered value by given configuration.
 * @property stringFormatter String formatter.
 */
class GetAmountSizeInputRemoteState @Inject internal constructor(
    private val validateInputValueByConfig: IValidateInputValueByConfig,
    private val stringFormatter: IStringFormatter,
) {

    /**
     * Fills the localized out-of-range template through the keys min, max and step; callers pass
     * numbers that are already formatted.
     */
    private fun formatRangeMessage(min: String, max: String, step: String) =
        stringFormatter.getStringWithData(
            id = R.string.input_value_out_of_range,
            data = mapOf("min" to min, "max" to max, "step" to step)
        )

    fun createRemoteState(
        inputValue: BigDecimal?,
        amountInputConfig: InputConfig,
        secondaryValue: BigDecimal?
    ) =
        if (validateInputValueByConfig.isValueInRangeAndStep(
                inputValue = inputValue,
                min = amountInputConfig.min,
                max = amountInputConfig.max,
                step = amountInputConfig.step,
            )
        ) {
            // For a valid amount, the volume is the caller's secondaryValue, which may itself be
            // null.
            SizeInputRemoteState(SizeInputValue.Volume(secondaryValue))
        } else {
            // For an invalid amount, the limits are formatted with formatKeepingZeros, unlike the
            // volume variant, and the volume is set to null.
            SizeInputRemoteState(
                SizeInputValue.Volume(null),
                formatRangeMessage(
                    min = amountInputConfig.min.formatKeepingZeros(),
                    max = amountInputConfig.max.formatKeepingZeros(),
                    step = amountInputConfig.step.formatKeepingZeros()
                )
            )
        }
}
