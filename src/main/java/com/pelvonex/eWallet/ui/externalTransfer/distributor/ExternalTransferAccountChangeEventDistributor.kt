/*
 * Broadcasts account change events through one hot stream that every injection of this singleton
 * shares.
 */
package com.pelvonex.eWallet.ui.externalTransfer.distributor

import com.pelvonex.eWallet.ui.externalTransfer.distributor.IExternalTransferAccountChangeEventDistributor.AccountChangeEvent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

@Singleton
class ExternalTransferAccountChangeEventDistributor @Inject constructor() : IExternalTransferAccountChangeEventDistributor {

    /**
     * There is no replay, so events sent before anyone collects are lost. The single buffer slot
     * with DROP_OLDEST lets a newer event replace one a slow collector has not taken, and tryEmit
     * never fails.
     */
    private val events = MutableSharedFlow<AccountChangeEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun flow(): Flow<AccountChangeEvent> = events

    override fun emit(event: AccountChangeEvent) {
        events.tryEmit(event)
    }
}
