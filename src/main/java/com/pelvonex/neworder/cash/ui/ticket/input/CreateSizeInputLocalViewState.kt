/*
 * Builds the size input's locally owned view state from SizeInputState and the account currency.
 * Values, formatter, interpolator, the switch flag and the plus/minus flags pass through
 * unchanged. The labels and the suffix are derived from which kind the primary value is, amount or
 * volume.
 */
package com.pelvonex.neworder.cash.ui.ticket.input

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cash.ui.ticket.model.input.SizeInputLocalViewState
import com.pelvonex.neworder.common.components.input.model.size.SizeInputState
import com.pelvonex.neworder.common.components.input.model.size.SizeInputValue
import javax.inject.Inject

/**
 * The size input's local view state: labels follow the kind of the primary value, and an amount
 * carries the account currency as its suffix.
 */
class CreateSizeInputLocalViewState @Inject constructor(private val stringFormatter: IStringFormatter) {

    /**
     * The when on primaryValue has no else branch, so SizeInputValue has exactly the Amount and
     * Volume cases. A new case fails compilation until it is given a suffix.
     */
    fun map(state: SizeInputState, accountCurrency: String): SizeInputLocalViewState {
        // Read once, so the labels and the suffix are all derived from the same instance.
        val primaryValue = state.primaryValue
        // The two labels are always opposite. With a Volume primary, the primary label is the
        // volume string, the secondary label is the amount string, and there is no suffix. With an
        // Amount primary it is the reverse, and the value is suffixed with accountCurrency.
        return SizeInputLocalViewState(
            currentValue = primaryValue.value,
            secondaryValue = state.secondaryValue.value,
            interpolator = state.interpolator,
            formatter = state.decimalFormatter,
            switchEnabled = state.switchEnabled,
            plusEnabled = state.plusEnabled,
            minusEnabled = state.minusEnabled,
            primaryLabel = label(primaryValue is SizeInputValue.Amount),
            secondaryLabel = label(primaryValue is SizeInputValue.Volume),
            maxDecimalDigits = state.maxDecimalDigits,
            valueSuffix = when (primaryValue) {
                is SizeInputValue.Amount -> accountCurrency
                is SizeInputValue.Volume -> null
            },
        )
    }

    /**
     * Resolves the localized label text through the injected formatter on every call.
     */
    private fun label(amount: Boolean) =
        stringFormatter.getString(if (amount) R.string.size_input_amount else R.string.size_input_volume)
}
