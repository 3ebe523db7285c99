/*
 * Contract for a network state source: observed state, connectivity flags, a ready signal, refresh
 * and teardown.
 */
package com.pelvonex.utils.network

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface INetworkConnectionStateDataProvider {
    fun observeState(): Observable<*>
    fun refresh()
    fun whenReady(): Completable
    fun observeConnectivity(): Observable<Boolean>
    fun destroy()
}
