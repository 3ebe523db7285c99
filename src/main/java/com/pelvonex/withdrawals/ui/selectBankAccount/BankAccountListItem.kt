/*
 * Display model for one selectable bank account; every field is nullable, and badge, notification
 * and provider configuration default to null when omitted.
 */
package com.pelvonex.withdrawals.ui.selectBankAccount

import com.pelvonex.paymentsNetwork.domain.model.withdrawals.ProviderConfiguration
import com.pelvonex.withdrawals.ui.common.BankAccountItem

data class BankAccountListItem(
    val bankAccountId: String?,
    val name: String?,
    val accountNumber: String?,
    val bankName: String?,
    val currency: String?,
    val badge: BankAccountItem.Badge? = null,
    val notification: BankAccountItem.Notification? = null,
    val providerConfiguration: ProviderConfiguration? = null,
)
