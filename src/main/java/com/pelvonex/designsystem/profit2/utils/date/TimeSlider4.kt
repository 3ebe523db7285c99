/*
 * File-private function that packs its three Int arguments, in order, into a Triple.
 */
package com.pelvonex.designsystem.profit2.utils.date

private val TimeSlider4: (Int, Int, Int) -> Triple<Int, Int, Int> = { a, b, c -> Triple(a, b, c) }
