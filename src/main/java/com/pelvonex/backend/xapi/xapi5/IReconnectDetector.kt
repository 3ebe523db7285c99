/*
 * Stream that emits a payload-free Unit for each detected reconnect.
 */
package com.pelvonex.backend.xapi.xapi5

import io.reactivex.rxjava3.core.Observable

interface IReconnectDetector {
    fun observeReconnects(): Observable<Unit>
}
