/*
 * Describes one dividend by its optional per-share amount with unit, its ex-date and its pay date.
 */
package com.pelvonex.instrumentinfo.domain.model.content.common.dividends

import com.pelvonex.instrumentinfo.domain.model.ValueWithUnit
import java.time.LocalDateTime

data class Dividend(
    val valuePerShare: ValueWithUnit?,
    val exDate: LocalDateTime,
    val payDate: LocalDateTime
)
