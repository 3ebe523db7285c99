package com.pelvonex.eWallet.ui.accountDetails

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.eWallet.domain.model.AccountBalance
import com.pelvonex.utils.coroutines.Resource

/**
 * Immutable; each change is a copy(), so every update yields a new state value.
 */
data class AccountDetailsState(
    val accountDetails: Resource,
    val accountBalance: AccountBalance,
    val accountDetailsVariant: AccountDetailsVariant,
    val exchangeEnabled: Boolean,
    val ownTransferEnabled: Boolean,
) : MviState
