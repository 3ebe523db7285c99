package com.pelvonex.instrumentinfo.domain.model

/**
 * Enumeration type of instrument session time.
 */
enum class SessionType {
    /**
     * Declaration order sets ordinal, so reordering changes compareTo results.
     */
    PRE_OPEN,
    OPEN,
    CLOSED,
}
