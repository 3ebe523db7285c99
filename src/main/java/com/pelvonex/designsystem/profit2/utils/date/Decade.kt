/*
 * Immutable value for a span of years, holding one Period per year.
 */
package com.pelvonex.designsystem.profit2.utils.date

import androidx.compose.runtime.Immutable

import java.time.Year

@Immutable
data class Decade(
    val start: Year,
    val end: Year,
    val years: List<Period>,
)
