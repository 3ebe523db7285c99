/*
 * One label and value row of bank deposit details; both flags default to true.
 */
package com.pelvonex.payments.ui.bankDeposit

import androidx.compose.runtime.Immutable

@Immutable
data class BankDepositInfoListItem(
    val label: String,
    val value: String,
    val isCopyEnabled: Boolean = true,
    val isSingleLine: Boolean = true,
)
