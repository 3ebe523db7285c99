/*
 * Holds the four already-resolved strings the transfer screen shows, as immutable MVI state.
 */
package com.pelvonex.retirement.ui.accountTransfer

import androidx.compose.runtime.Immutable

import com.pelvonex.architecture.flow.mvi.MviState

@Immutable
data class AccountTransferState(
    val header: String,
    val title: String,
    val description: String,
    val buttonText: String,
) : MviState
