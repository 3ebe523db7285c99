/*
 * Inverts a Boolean: false values pass and true ones are dropped.
 */
package com.pelvonex.backend.xapi.xapi5.node

import io.reactivex.rxjava3.functions.Predicate

internal object HealthNegatePredicate : Predicate<Boolean> {
    override fun test(t: Boolean) = !t
}
