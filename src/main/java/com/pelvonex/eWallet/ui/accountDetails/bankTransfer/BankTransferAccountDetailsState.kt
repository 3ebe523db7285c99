/*
 * Immutable MVI state of the bank transfer account details screen: the selected balance, account
 * details wrapped in a Resource, the display variant, and whether the account row is clickable.
 */
package com.pelvonex.eWallet.ui.accountDetails.bankTransfer

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.eWallet.domain.model.AccountBalance
import com.pelvonex.eWallet.domain.model.accountDetails.AccountDetails
import com.pelvonex.eWallet.ui.accountDetails.AccountDetailsVariant
import com.pelvonex.utils.coroutines.Resource

data class BankTransferAccountDetailsState(
    val accountRowClickable: Boolean,
    val accountBalance: AccountBalance,
    val accountDetails: Resource<AccountDetails>,
    val accountDetailsVariant: AccountDetailsVariant
) : MviState
