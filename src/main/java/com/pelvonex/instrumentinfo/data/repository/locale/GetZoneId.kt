/*
 * Reads the JVM's default time zone anew on each call.
 */
package com.pelvonex.instrumentinfo.data.repository.locale

import javax.inject.Inject
import java.time.ZoneId

class GetZoneId @Inject constructor() {
    fun zoneId(): ZoneId {
        return ZoneId.systemDefault()
    }
}
