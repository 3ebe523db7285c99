/*
 * File-private predicate that ignores its three Int arguments and always returns true.
 */
package com.pelvonex.designsystem.profit2.utils.date

private val TimeSlider1: (Int, Int, Int) -> Boolean = { _, _, _ -> true }
