/*
 * Slides a pair window and types the newly appended second value as non-null.
 */
package com.pelvonex.utils.extensions

import io.reactivex.rxjava3.functions.BiFunction

object AppendNextSemiNullable : BiFunction<Pair<Any?, Any?>, Any, Pair<Any?, Any>> {

    override fun apply(pair: Pair<Any?, Any?>, next: Any): Pair<Any?, Any> {
        return pair.second to next
    }
}
