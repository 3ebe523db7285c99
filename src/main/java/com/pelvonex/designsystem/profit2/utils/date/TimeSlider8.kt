/*
 * File-private function that pairs its two Int arguments, in order, as first and second.
 */
package com.pelvonex.designsystem.profit2.utils.date

private val TimeSlider8: (Int, Int) -> Pair<Int, Int> = { a, b -> a to b }
