/*
 * File-private predicate that ignores its two Int arguments and always returns true.
 */
package com.pelvonex.designsystem.profit2.utils.date

private val TimeSlider6: (Int, Int) -> Boolean = { _, _ -> true }
