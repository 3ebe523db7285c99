package com.pelvonex.payments.ui.bankDeposit

import androidx.compose.runtime.Immutable

/**
 * The account a bank deposit goes to, as its box shows it: a title (e.g. "REAL 123456"), a subtitle
 * (its balance) and the currency whose flag is drawn.
 */
@Immutable
data class SelectedAccountItem(
    val title: String,
    val subtitle: String,
    val currency: String,
)
