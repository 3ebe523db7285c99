/*
 * Shares account change events across the app. Each publish passes the event to whoever is
 * collecting events at that moment, without suspending, and new collectors get no past events.
 */
package com.pelvonex.eWallet.ui.exchange.distributor

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

@Singleton
class AccountChangeEventDistributor @Inject constructor(): IAccountChangeEventDistributor {

    /**
     * With one extra buffer slot and DROP_OLDEST, tryEmit never fails; a lagging collector loses
     * the oldest undelivered event rather than blocking the publisher.
     */
    private val mutableEvents = MutableSharedFlow<IAccountChangeEventDistributor.AccountChangeEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val events: Flow<IAccountChangeEventDistributor.AccountChangeEvent>
        get() = mutableEvents

    override fun publish(event: IAccountChangeEventDistributor.AccountChangeEvent) {
        mutableEvents.tryEmit(event)
    }
}
