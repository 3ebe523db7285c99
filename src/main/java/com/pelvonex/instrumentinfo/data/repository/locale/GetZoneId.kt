package com.pelvonex.instrumentinfo.data.repository.locale

import java.time.ZoneId

class GetZoneId {
    /**
     * Read on every call, so the next call sees any change to the default zone.
     */
    fun zoneId(): ZoneId {
        return ZoneId.systemDefault()
    }
}
