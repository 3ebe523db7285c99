/*
 * Pairs an error with its count, usable as a plain Kotlin function or through pairErrorWithCount.
 */
package com.pelvonex.utils.network.retryexponential

object ErrorCountZipper : (Throwable, Int) -> Pair<Throwable, Int> {

    fun pairErrorWithCount(
        throwable: Throwable,
        count: Int
    ) = throwable to count

    override fun invoke(
        p1: Throwable,
        p2: Int
    ): Pair<Throwable, Int> = pairErrorWithCount(p1, p2)
}
