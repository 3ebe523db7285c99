/*
 * Turns every connection update from the injected IXAPI5 into a Unit emission. Subscribers learn
 * that an update happened but not what it was. Bound as a singleton.
 */
package com.pelvonex.backend.xapi.xapi5.reconnect

import javax.inject.Inject
import com.pelvonex.backend.xapi.xapi5.IReconnectDetector
import com.pelvonex.backend.xapi.xapi5.IXAPI5

import io.reactivex.rxjava3.core.Observable

import javax.inject.Singleton

@Singleton
internal class ReconnectDetector @Inject constructor(
    private val xapI5: IXAPI5
) : IReconnectDetector {

    override fun observeReconnects(): Observable<Unit> {
        return xapI5.observeConnectionUpdates()
            .map { Unit }
    }
}
