/*
 * Reads the system clock in the default zone, giving a date-time that carries no zone.
 */
package com.pelvonex.instrumentinfo.data.repository.locale

import javax.inject.Inject
import java.time.LocalDateTime

class GetCurrentTime @Inject constructor() {
    fun now(): LocalDateTime {
        return LocalDateTime.now()
    }
}
