/*
 * Adapts the settable zipper lambda to an Rx BiFunction; zipper must be assigned before apply
 * runs.
 */
package com.pelvonex.utils.network.retryexponential

import io.reactivex.rxjava3.functions.BiFunction

class ZipWithBiFunction : BiFunction<Throwable, Int, Any> {

    lateinit var zipper: (Throwable, Int) -> Any

    override fun apply(t: Throwable, u: Int) = zipper.invoke(t, u)
}
