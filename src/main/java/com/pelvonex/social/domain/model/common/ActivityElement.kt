/*
 * One trade event: side, instrument, time, exact BigDecimal price, currency and open or close
 * type.
 */
package com.pelvonex.social.domain.model.common

import java.math.BigDecimal

data class ActivityElement(
    val side: Side,
    val instrument: Instrument,
    val activityTime: Long,
    val instrumentPrice: BigDecimal,
    val currency: String,
    val type: Type
)
