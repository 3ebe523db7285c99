/*
 * Slides a pair window: the old second value becomes first and the next item becomes second.
 */
package com.pelvonex.utils.extensions

import io.reactivex.rxjava3.functions.BiFunction

object AppendNextNullable : BiFunction<Pair<Any?, Any?>, Any, Pair<Any?, Any?>> {

    override fun apply(pair: Pair<Any?, Any?>, next: Any): Pair<Any?, Any?> {
        return pair.second to next
    }
}
