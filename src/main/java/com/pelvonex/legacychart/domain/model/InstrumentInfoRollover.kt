/*
 * Flags whether an instrument is rollable; next and last dates default to null.
 */
package com.pelvonex.legacychart.domain.model

import java.util.Date

data class InstrumentInfoRollover(
    val isRollable: Boolean,
    val next: Date? = null,
    val last: Date? = null
)
