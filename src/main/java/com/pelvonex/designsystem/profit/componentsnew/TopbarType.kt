package com.pelvonex.designsystem.profit.componentsnew

/**
 * Type of Top bar Element.
 */
internal enum class TopbarType {
    /** Single text. */
    TEXT,

    /** Instrument. */
    INSTRUMENT,

    /** Icons only. */
    ICONS_ONLY,

    /** Slot. */
    SLOT
}
