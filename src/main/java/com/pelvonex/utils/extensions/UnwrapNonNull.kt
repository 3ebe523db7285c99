/*
 * Retypes a pair's second value as non-null, throwing NullPointerException when it is null.
 */
package com.pelvonex.utils.extensions

import io.reactivex.rxjava3.functions.Function

object UnwrapNonNull : Function<Pair<Any?, Any?>, Pair<Any?, Any>> {

    override fun apply(p: Pair<Any?, Any?>): Pair<Any?, Any> {
        return p.first to p.second!!
    }
}
