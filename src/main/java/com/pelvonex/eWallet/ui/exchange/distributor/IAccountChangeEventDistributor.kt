/*
 * Contract for broadcasting an account id with its exchange direction: callers publish events, and
 * observers collect them from events.
 */
package com.pelvonex.eWallet.ui.exchange.distributor

import com.pelvonex.eWallet.domain.model.fx.ExchangeDirection
import kotlinx.coroutines.flow.Flow

interface IAccountChangeEventDistributor {

    fun publish(event: AccountChangeEvent)

    val events: Flow<AccountChangeEvent>

    data class AccountChangeEvent(
        val accountId: Int,
        val direction: ExchangeDirection,
    )
}
