/*
 * Turns screen effects into keyboard focus: collected from the effect flow, each FocusInput effect
 * requests focus on the source or target field's FocusRequester, and every other effect is
 * ignored.
 */
package com.pelvonex.eWallet.ui.ownTransfer

import androidx.compose.ui.focus.FocusRequester

import com.pelvonex.eWallet.ui.ownTransfer.OwnTransferInputType.INPUT_FROM
import com.pelvonex.eWallet.ui.ownTransfer.OwnTransferInputType.INPUT_TO

import kotlinx.coroutines.flow.FlowCollector

internal class OwnTransferFocusCollector(
    private val focusRequesterFrom: FocusRequester,
    private val focusRequesterTo: FocusRequester,
) : FlowCollector<OwnTransferEffect> {

    override suspend fun emit(value: OwnTransferEffect) {
        when (value) {
            is OwnTransferEffect.FocusInput -> {
                // The requester is picked only by the effect's input type; any other input type
                // leaves focus where it is.
                when (value.input) {
                    INPUT_FROM -> focusRequesterFrom.requestFocus()
                    INPUT_TO -> focusRequesterTo.requestFocus()
                    else -> Unit
                }
            }

            else -> Unit
        }
    }
}
