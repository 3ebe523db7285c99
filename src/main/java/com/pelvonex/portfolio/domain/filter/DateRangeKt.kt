/*
 * Tells whether a range is the All preset by its type, not its dates.
 */
@file:JvmName("DateRangeKt")

package com.pelvonex.portfolio.domain.filter

fun DateRange.isAll(): Boolean = this is DateRange.All
