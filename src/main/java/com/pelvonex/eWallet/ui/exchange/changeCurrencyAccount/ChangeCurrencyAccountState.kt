/*
 * Immutable state for the account picker: which exchange side is being changed and the accounts
 * offered. The view model shown only sets it as the initial state.
 */
package com.pelvonex.eWallet.ui.exchange.changeCurrencyAccount

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.eWallet.domain.model.fx.ExchangeDirection
import com.pelvonex.eWallet.domain.model.fx.FxAccountBalance
import kotlinx.collections.immutable.ImmutableList

data class ChangeCurrencyAccountState(
  val direction: ExchangeDirection,
  val fxAccountBalances: ImmutableList<FxAccountBalance>,
) : MviState
