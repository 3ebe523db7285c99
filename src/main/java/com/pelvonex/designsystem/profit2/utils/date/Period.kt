/*
 * Immutable pair of start and end dates; nothing here checks their order.
 */
package com.pelvonex.designsystem.profit2.utils.date

import androidx.compose.runtime.Immutable

import java.time.LocalDate

@Immutable
data class Period(
    val start: LocalDate,
    val end: LocalDate,
) {
}
