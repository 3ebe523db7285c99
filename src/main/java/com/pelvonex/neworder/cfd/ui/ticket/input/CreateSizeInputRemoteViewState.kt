/*
 * Turns the secondary size value into the text shown under the size input, and passes the caller's
 * error text through unchanged. An amount is rounded with roundToCentsHalfUp, formatted keeping
 * zeros and decorated with a "≈" prefix and the account currency. A volume is formatted with
 * trailing zeros removed and given only the "≈" prefix.
 */
package com.pelvonex.neworder.cfd.ui.ticket.input

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.bigdecimal.domain.ext.formatRemovingZeros
import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.neworder.cfd.ui.ticket.model.input.SizeInputRemoteViewState
import com.pelvonex.neworder.common.components.input.model.size.SizeInputValue
import com.pelvonex.neworder.common.utils.nullToDash
import com.pelvonex.utils.extensions.decorate
import com.pelvonex.utils.extensions.withPrefix
import javax.inject.Inject

class CreateSizeInputRemoteViewState @Inject constructor() {
    fun create(
        secondaryValue: SizeInputValue,
        accountCurrency: String,
        errorText: String?,
    ): SizeInputRemoteViewState {
        // A null value in either branch skips all formatting and falls through to nullToDash, so
        // no "≈" sign is added to it.
        val value =
            when (secondaryValue) {
                is SizeInputValue.Amount -> {
                    secondaryValue.value?.let {
                        decorate(
                            value = it.roundToCentsHalfUp().formatKeepingZeros(),
                            prefix = "≈",
                            suffix = accountCurrency,
                        )
                    }
                }

                is SizeInputValue.Volume ->
                    secondaryValue.value?.let { withPrefix(it.formatRemovingZeros(removeTrailingZero = true), "≈") }
            }.nullToDash()

        return SizeInputRemoteViewState(
            secondaryValueText = value,
            errorText = errorText,
        )
    }
}
