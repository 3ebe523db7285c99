/*
 * Source of connection outcomes expressed as the ConnectionState enum.
 */
package com.pelvonex.backend.xapi.xapi5

import io.reactivex.rxjava3.core.Observable

interface IXAPIConnectionStateDataProvider {
    fun observeConnectionState(): Observable<ConnectionState>
}
