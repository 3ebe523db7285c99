/*
 * Rx predicate that passes only pairs whose second value is not null.
 */
package com.pelvonex.utils.extensions

import io.reactivex.rxjava3.functions.Predicate

object HasPrevious : Predicate<Pair<Any?, Any?>> {
    override fun test(p: Pair<Any?, Any?>): Boolean {
        return p.second != null
    }
}
