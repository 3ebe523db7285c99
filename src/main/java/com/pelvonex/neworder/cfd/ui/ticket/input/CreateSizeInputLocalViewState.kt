/*
 * Builds the locally edited part of the size input's view state from a SizeInputState and the
 * account currency. create copies the input's flags, formatters, digit limit and values across
 * unchanged, and derives the labels and the suffix from whichever variant the primary value is.
 * The secondary label always names the other unit than the primary label, so the two labels swap
 * together. The string formatter is used only to load those two label strings.
 */
package com.pelvonex.neworder.cfd.ui.ticket.input

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cfd.ui.ticket.model.input.SizeInputLocalViewState
import com.pelvonex.neworder.common.components.input.model.size.SizeInputState
import com.pelvonex.neworder.common.components.input.model.size.SizeInputValue
import javax.inject.Inject

class CreateSizeInputLocalViewState @Inject constructor(private val stringFormatter: IStringFormatter) {
    fun create(sizeInputState: SizeInputState, accountCurrency: String): SizeInputLocalViewState {
        val primaryValue = sizeInputState.primaryValue

        // For example, an Amount primary value gives the amount label as primary, the volume label
        // as secondary and accountCurrency as value suffix; a Volume primary gives the reverse
        // labels and a null suffix.
        return SizeInputLocalViewState(
            currentValue = primaryValue.value,
            secondaryValue = sizeInputState.secondaryValue.value,
            interpolator = sizeInputState.interpolator,
            formatter = sizeInputState.decimalFormatter,
            switchEnabled = sizeInputState.switchEnabled,
            plusEnabled = sizeInputState.plusEnabled,
            minusEnabled = sizeInputState.minusEnabled,
            primaryLabel = getPrimaryLabel(primaryValue),
            secondaryLabel = getSecondaryLabel(primaryValue),
            maxDecimalDigits = sizeInputState.maxDecimalDigits,
            valueSuffix =
                when (primaryValue) {
                    is SizeInputValue.Amount -> accountCurrency
                    is SizeInputValue.Volume -> null
                },
        )
    }

    private fun getPrimaryLabel(sizeInputValue: SizeInputValue) = when (sizeInputValue) {
        is SizeInputValue.Amount -> amountLabel()
        is SizeInputValue.Volume -> volumeLabel()
    }

    private fun getSecondaryLabel(sizeInputValue: SizeInputValue) = when (sizeInputValue) {
        is SizeInputValue.Amount -> volumeLabel()
        is SizeInputValue.Volume -> amountLabel()
    }

    private fun amountLabel() = stringFormatter.getString(R.string.size_input_amount)

    private fun volumeLabel() = stringFormatter.getString(R.string.size_input_volume)
}
