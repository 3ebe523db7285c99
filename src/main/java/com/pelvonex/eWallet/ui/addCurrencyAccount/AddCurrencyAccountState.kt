/*
 * Holds the MVI state for the add-currency-account screen: the currency codes on offer and whether
 * the create-account request is NotSent or Loading.
 */
package com.pelvonex.eWallet.ui.addCurrencyAccount

import com.pelvonex.architecture.flow.mvi.MviState

import kotlinx.collections.immutable.ImmutableList

data class AddCurrencyAccountState(
    val availableCurrencies: ImmutableList<String>,
    val requestResource: CreateAccountRequestResource
) : MviState {

    sealed interface CreateAccountRequestResource {
        data object NotSent : CreateAccountRequestResource
        data object Loading : CreateAccountRequestResource
    }
}
