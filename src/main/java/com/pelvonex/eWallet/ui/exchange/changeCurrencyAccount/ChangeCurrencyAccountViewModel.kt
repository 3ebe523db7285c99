/*
 * Backs the account picker. An assisted factory creates it with the exchange direction and the
 * accounts to offer, and these also seed its initial state. Choosing an account publishes the
 * choice on the shared account-change distributor and then navigates back; the back event only
 * navigates back.
 */
package com.pelvonex.eWallet.ui.exchange.changeCurrencyAccount

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.eWallet.domain.model.fx.ExchangeDirection
import com.pelvonex.eWallet.domain.model.fx.FxAccountBalance
import com.pelvonex.eWallet.ui.exchange.distributor.IAccountChangeEventDistributor
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.collections.immutable.ImmutableList

class ChangeCurrencyAccountViewModel @AssistedInject constructor(
  logger: ILogger,
  dispatcherProvider: DispatcherProvider,
  @Assisted private val direction: ExchangeDirection,
  @Assisted private val fxAccountBalances: ImmutableList<FxAccountBalance>,
  private val accountChangeEventDistributor: IAccountChangeEventDistributor,
) : BaseMviFlowViewModel<ChangeCurrencyAccountState, ChangeCurrencyAccountEvent, ChangeCurrencyAccountEffect>(
  dispatcherProvider,
  ChangeCurrencyAccountState(direction = direction, fxAccountBalances),
  logger,
) {

  /**
   * Both event types end with navigate(Back). Only a row click publishes first, so a back press
   * leaves the distributor untouched.
   */
  override fun onNewEvent(event: ChangeCurrencyAccountEvent) {
    when (event) {
      ChangeCurrencyAccountEvent.Back -> navigate(Back)
      is ChangeCurrencyAccountEvent.AccountBalanceClick -> {
        // The event pairs the clicked id with this screen's direction, so listeners receive the
        // side the account was chosen for.
        accountChangeEventDistributor.publish(
          IAccountChangeEventDistributor.AccountChangeEvent(
            accountId = event.accountId,
            direction = direction,
          ),
        )
        navigate(Back)
      }
    }
  }

  /**
   * Callers supply the two runtime values, while the logger, dispatcher provider and distributor
   * come from the dependency graph.
   */
  @AssistedFactory
  interface Factory {
    fun create(
      direction: ExchangeDirection,
      fxAccountBalances: ImmutableList<FxAccountBalance>,
    ): ChangeCurrencyAccountViewModel
  }
}
