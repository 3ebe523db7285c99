/*
 * Predicate that passes a Boolean only when it is false.
 */
package com.pelvonex.backend.xapi.xapi5.node

import io.reactivex.rxjava3.functions.Predicate

internal object DisconnectNegatePredicate : Predicate<Boolean> {
    override fun test(t: Boolean) = !t
}
