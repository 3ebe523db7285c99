/*
 * Adds maintenance handling to an existing IWebSocketConnection by delegation. Only connect
 * differs: its Completable passes through the interceptor's interceptCompletable and then
 * retryExponential, filtered by the use case's isMaintenanceError. All other members forward
 * unchanged, so messages, sends, reset and disconnect events behave exactly as in the wrapped
 * connection.
 */
package com.pelvonex.backend.xapi.xapi5.websocket

import com.pelvonex.backend.xapi.maintenance.IIsErrorMaintenanceModeUseCase
import com.pelvonex.backend.xapi.maintenance.IMaintenanceInterceptor
import com.pelvonex.utils.extensions.retryExponential
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

internal class WebSocketConnectionWithMaintenance(
    private val delegate: IWebSocketConnection,
    private val maintenanceInterceptor: IMaintenanceInterceptor,
    private val isErrorMaintenanceModeUseCase: IIsErrorMaintenanceModeUseCase
) : IWebSocketConnection {
    /**
     * Read once when the wrapper is built, so it always matches the wrapped connection's url.
     */
    override val url: String = delegate.url

    override fun observeMessages(): Observable<ByteArray> {
        return delegate.observeMessages()
    }

    override fun connect(): Completable {
        // connect passes through maintenanceInterceptor, then retryExponential gets retryCount 2,
        // and isMaintenanceError chooses which errors it may retry.
        return with(maintenanceInterceptor) { delegate.connect().interceptCompletable() }
            .retryExponential(
                retryCount = 2,
                delaySeconds = 0L,
                minDelaySeconds = 0L,
                predicate = isErrorMaintenanceModeUseCase::isMaintenanceError
            )
    }

    override fun disconnect(): Completable {
        return delegate.disconnect()
    }

    override fun send(data: ByteArray): Completable {
        return delegate.send(data)
    }

    override fun isConnected(): Single<Boolean> {
        return delegate.isConnected()
    }

    override fun onDisconnect(): Observable<Unit> {
        return delegate.onDisconnect()
    }

    override fun reset(): Completable {
        return delegate.reset()
    }
}
