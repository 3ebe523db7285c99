/*
 * Adapts the connection state manager to the network state interface: every stream is derived from
 * the manager's Boolean connectivity stream, while refresh and destroy pass through to starting
 * and stopping its monitoring.
 */
package com.pelvonex.xmobile2.data.connection.network

import javax.inject.Inject
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import com.pelvonex.xmobile2.data.connection.network.manager.ConnectionStateManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class NetworkConnectionStateDataProvider @Inject constructor(
    private val connectionStateManager: ConnectionStateManager
) : INetworkConnectionStateDataProvider {

    /**
     * Emits Unit for each true value the manager passes on and drops false ones, so subscribers
     * hear only of connected moments.
     */
    override fun observeState(): Observable<Unit> {
        return connectionStateManager
            .observeConnectionState()
            .filter { it }
            .map { }
    }

    override fun refresh() {
        connectionStateManager.startMonitoring()
    }

    /**
     * Completes on the first true value and ignores false ones, so it keeps waiting for as long as
     * the manager reports offline.
     */
    override fun whenReady(): Completable {

        return connectionStateManager
            .observeConnectionState()
            .distinctUntilChanged()
            .filter { it }
            .firstElement()
            .ignoreElement()
    }

    override fun observeConnectivity(): Observable<Boolean> {
        return connectionStateManager.observeConnectionState().distinctUntilChanged()
    }

    override fun destroy() {
        connectionStateManager.destroy()
    }
}
