package com.pelvonex.instrumentinfo.data.repository.locale

import java.time.LocalDateTime

class GetCurrentTime {
    /**
     * No zone is attached. This is the wall-clock time in the system default zone.
     */
    fun now(): LocalDateTime {
        return LocalDateTime.now()
    }
}
