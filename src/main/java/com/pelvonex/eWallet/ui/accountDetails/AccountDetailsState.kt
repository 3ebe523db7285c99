/*
 * Holds the account details screen state: the details load as a Resource, the balance, the variant
 * shown beneath it, and the exchange and own-transfer flags.
 */
package com.pelvonex.eWallet.ui.accountDetails

import com.pelvonex.eWallet.domain.model.accountDetails.AccountDetails
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.eWallet.domain.model.AccountBalance
import com.pelvonex.utils.coroutines.Resource

data class AccountDetailsState(
    val resource: Resource<AccountDetails>,
    val accountBalance: AccountBalance,
    val variant: AccountDetailsVariant,
    val exchangeEnabled: Boolean,
    val ownTransferAvailable: Boolean,
) : MviState
