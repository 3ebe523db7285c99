/*
 * Contract for a Boolean connectivity stream plus starting and stopping its monitoring.
 */
package com.pelvonex.xmobile2.data.connection.network.manager

import io.reactivex.rxjava3.core.Observable

interface ConnectionStateManager {
    fun observeConnectionState(): Observable<Boolean>
    fun startMonitoring()
    fun destroy()
}
