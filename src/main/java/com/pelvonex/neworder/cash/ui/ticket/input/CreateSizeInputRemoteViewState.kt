/*
 * Formats the secondary value that the ticket service calculated for the size input, together with
 * the input's error text, into SizeInputRemoteViewState. Amounts are rounded half-up to cents,
 * keep their trailing zeros and carry the account currency. Volumes drop trailing zeros.
 */
package com.pelvonex.neworder.cash.ui.ticket.input

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.bigdecimal.domain.ext.formatRemovingZeros
import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.neworder.cash.ui.ticket.model.input.SizeInputRemoteViewState
import com.pelvonex.neworder.common.components.input.model.size.SizeInputValue
import com.pelvonex.neworder.common.utils.nullToDash
import com.pelvonex.utils.extensions.withPrefix
import javax.inject.Inject

/**
 * The size input's calculated secondary value as text: an amount in cents with the account
 * currency, a volume without trailing zeros, both marked as approximate.
 */
internal class CreateSizeInputRemoteViewState @Inject constructor() {

    /**
     * The error text is passed through as given; this mapper never builds one.
     */
    fun map(
        sizeInputState: SizeInputValue,
        accountCurrency: String,
        sizeInputErrorText: String?,
    ): SizeInputRemoteViewState {
        // A null value skips formatting, so the when yields null and nullToDash supplies the text
        // instead.
        val value = when (sizeInputState) {
            is SizeInputValue.Amount ->
                sizeInputState.value?.let { withPrefix(it.roundToCentsHalfUp().formatKeepingZeros(), "≈", accountCurrency) }
            is SizeInputValue.Volume ->
                sizeInputState.value?.let { withPrefix(it.formatRemovingZeros(), "≈") }
        }.nullToDash()
        return SizeInputRemoteViewState(
            secondaryValueText = value,
            errorText = sizeInputErrorText,
        )
    }
}
