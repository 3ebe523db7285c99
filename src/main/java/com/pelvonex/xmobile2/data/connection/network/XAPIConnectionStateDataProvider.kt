/*
 * Turns the XAPI5 client's Boolean connection stream into ConnectionState values, with true mapped
 * to SUCCESS and false to ERROR, so no other state ever comes out of this provider.
 */
package com.pelvonex.xmobile2.data.connection.network

import com.pelvonex.backend.xapi.xapi5.ConnectionState
import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.IXAPIConnectionStateDataProvider
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class XAPIConnectionStateDataProvider @Inject constructor(
    private var xapI5: IXAPI5
) : IXAPIConnectionStateDataProvider {

    override fun observeConnectionState(): Observable<ConnectionState> {
        return xapI5.observeConnectionState().map { if (it) ConnectionState.SUCCESS else ConnectionState.ERROR }
    }
}
